package app.media.parse;

import android.util.JsonReader;

import app.settings2.JsonStreams;

/**
 * Reads one season object into a SeasonEntry, whose episodes stay null when the object has no
 * "series" key.
 */
public final class SeriesReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final JsonReader reader;

    public final VodCatalog catalog;

    public SeriesReader(JsonReader reader, VodCatalog catalog) {
        super(0);
        this.reader = reader;
        this.catalog = catalog;
    }

    @Override
    public Object invoke() {
        try {
            VodCatalog.SeasonEntry seasonEntry = new VodCatalog.SeasonEntry();
            this.reader.beginObject();
            JsonStreams.forEachName(this.reader, new SeriesFieldReader(this.reader, seasonEntry, this.catalog));
            this.reader.endObject();
            // The number stays at the default when absent, and the tree builder uses it as is for
            // the season and episode numbering.
            return seasonEntry;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
