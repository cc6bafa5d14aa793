package app.media.parse;

import android.util.JsonReader;

import app.settings2.JsonStreams;

/**
 * Reads one field of an episode object, keeping number, name and files and skipping everything
 * else.
 */
public final class SeasonFieldReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final JsonReader reader;

    public final VodCatalog.ResourceEntry resourceEntry;

    public final VodCatalog catalog;

    public SeasonFieldReader(JsonReader reader, VodCatalog.ResourceEntry resourceEntry, VodCatalog catalog) {
        super(1);
        this.reader = reader;
        this.resourceEntry = resourceEntry;
        this.catalog = catalog;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            switch (str) {
                case "number":
                    // A missing number leaves the episode number at the default, which then
                    // appears in the episode info.
                    this.resourceEntry.number = this.reader.nextInt();
                    break;
                case "id":
                    this.reader.skipValue();
                    break;
                case "name":
                    this.resourceEntry.title = JsonStrings.readString(this.reader);
                    break;
                case "files":
                    // The files list supplies the episode description through firstText when the
                    // tree is built.
                    this.resourceEntry.items = JsonStreams.readArray(this.reader, new FileEntryReader(this.reader));
                    break;
                case "original_name":
                    this.reader.skipValue();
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
