package app.media.parse;

import android.util.JsonReader;

import app.settings2.JsonStreams;

/**
 * Reads one field of a season object, filling number, name and the episode list and skipping the
 * rest.
 */
public final class SeriesFieldReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final JsonReader reader;

    public final VodCatalog.SeasonEntry seasonEntry;

    public final VodCatalog catalog;

    public SeriesFieldReader(JsonReader reader, VodCatalog.SeasonEntry seasonEntry, VodCatalog catalog) {
        super(1);
        this.reader = reader;
        this.seasonEntry = seasonEntry;
        this.catalog = catalog;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            switch (str) {
                case "number":
                    // nextInt throws on a non-numeric value, and the exception propagates out of
                    // the whole entry parse.
                    this.seasonEntry.number = this.reader.nextInt();
                    break;
                case "series":
                    // The season's "series" array holds its episodes, each read by ObjectReader
                    // against the catalog.
                    this.seasonEntry.episodes = JsonStreams.readArray(this.reader, new ObjectReader(this.reader, this.catalog));
                    break;
                case "id":
                    // The id is read as a string and discarded; a non-string id makes nextString
                    // throw, unlike the skipped keys.
                    this.reader.nextString();
                    break;
                case "name":
                    this.seasonEntry.name = JsonStrings.readString(this.reader);
                    break;
                case "series_count":
                    this.reader.skipValue();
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
