package app.media.parse;

import android.util.JsonReader;

import app.playlist.PlaylistParser;
import app.settings2.StringUtils;

/**
 * Handles one field of a stream object, writing known keys into item and skipping every other
 * value, so the reader stays aligned.
 */
public final class StreamFieldReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final VodParser.Stream item;

    public final JsonReader reader;

    public final VodParser parser;

    public StreamFieldReader(VodParser.Stream item, JsonReader reader, VodParser parser) {
        super(1);
        this.item = item;
        this.reader = reader;
        this.parser = parser;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            switch (str) {
                case "episode":
                    // The episode number is read as is, and ItemListReader later replaces
                    // a zero with the item's position.
                    this.item.episode = this.reader.nextInt();
                    break;
                case "drmkey":
                    // Both DRM values pass through normalize, while name and link are stored as
                    // readString returns them.
                    this.item.drmKey = StringUtils.normalize(this.reader.nextString());
                    break;
                case "drm":
                    this.item.drm = StringUtils.normalize(this.reader.nextString());
                    break;
                case "info":
                    this.item.info = VodParser.readInfo(this.parser, this.reader);
                    break;
                case "name":
                    this.item.title = JsonStrings.readString(this.reader);
                    break;
                case "video":
                    this.item.link = JsonStrings.readString(this.reader);
                    break;
                case "headers":
                    this.item.headers = PlaylistParser.parseKeyValues(this.reader);
                    break;
                default:
                    this.reader.skipValue();
                    break;
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
