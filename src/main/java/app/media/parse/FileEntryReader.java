package app.media.parse;

import android.util.JsonReader;

import app.settings2.JsonStreams;

/**
 * Reads one file object into a TitleEntry; the reader must be at BEGIN_OBJECT or beginObject
 * throws.
 */
public final class FileEntryReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final JsonReader reader;

    public FileEntryReader(JsonReader reader) {
        super(0);
        this.reader = reader;
    }

    @Override
    public Object invoke() {
        try {
            VodCatalog.TitleEntry titleEntry = new VodCatalog.TitleEntry();
            this.reader.beginObject();
            JsonStreams.forEachName(this.reader, new SourceUrlReader(titleEntry, this.reader));
            this.reader.endObject();
            // An object without a url key yields an entry whose value was never set.
            return titleEntry;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
