/*
 * Handles one key of a show object, storing the value in the VodParser.Item draft that
 * DraftTreeBuilder later places in the tree. Nested values get their own readers: a category
 * object goes to CategoryFieldReader2, a seasons array to SeasonReader, info to the parser's
 * readInfo and headers to PlaylistParser. Each call consumes exactly one value, unknown keys
 * included, so the next name read belongs to the next key.
 */
package app.media.parse;

import android.util.JsonReader;
import android.util.JsonToken;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import app.playlist.PlaylistParser;
import app.settings2.JsonStreams;
import app.settings2.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowFieldReader extends Lambda implements Function1 {
    public final VodParser.Item draft;
    public final JsonReader reader;
    public final VodParser parser;

    public ShowFieldReader(VodParser.Item item, JsonReader jsonReader, VodParser vodParser) {
        super(1);
        this.draft = item;
        this.reader = jsonReader;
        this.parser = vodParser;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            switch ((String) obj) {
                case "category":
                    // category may be an object with name, icon and bg keys, or a plain string
                    // that gives only the name.
                    if (JsonToken.BEGIN_OBJECT == this.reader.peek()) {
                        this.reader.beginObject();
                        JsonStreams.forEachName(this.reader, new CategoryFieldReader2(this.draft, this.reader));
                        this.reader.endObject();
                        break;
                    } else {
                        this.draft.category = JsonStrings.readString(this.reader);
                        break;
                    }
                case "drm":
                    // Values that trim to nothing become null, for drm here and for drmkey below.
                    this.draft.drm = StringUtils.trimToNull(this.reader.nextString());
                    break;
                case "drmkey":
                    this.draft.drmKey = StringUtils.trimToNull(this.reader.nextString());
                    break;
                case "headers":
                    this.draft.headers = PlaylistParser.parseKeyValues(this.reader);
                    break;
                case "info":
                    this.draft.info = VodParser.readInfo(this.parser, this.reader);
                    break;
                case "name":
                    // The name is stored untrimmed and becomes the title of the show node.
                    this.draft.name = this.reader.nextString();
                    break;
                case "seasons":
                    // A fresh counter for each seasons array makes the position numbering in
                    // SeasonReader start at 1 for this show.
                    this.draft.seasons = JsonStreams.readList(this.reader, new SeasonReader(this.reader, new IntRef(), this.parser));
                    break;
                case "video":
                    // A non-null video makes DraftTreeBuilder treat the whole show as a movie.
                    this.draft.video = JsonStrings.readString(this.reader);
                    break;
                default:
                    this.reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
