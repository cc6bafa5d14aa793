package app.media.parse;

import android.util.JsonReader;

import app.settings2.JsonStreams;

/**
 * Reads one category object into a GenreEntry, used as a genre folder title when the tree is
 * built.
 */
public final class CategoryReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final JsonReader reader;

    public CategoryReader(JsonReader reader) {
        super(0);
        this.reader = reader;
    }

    @Override
    public Object invoke() {
        try {
            VodCatalog.GenreEntry genreEntry = new VodCatalog.GenreEntry();
            this.reader.beginObject();
            JsonStreams.forEachName(this.reader, new CategoryFieldReader(this.reader, genreEntry));
            this.reader.endObject();
            // A category without a title returns an entry whose title was never set, which is then
            // matched and used as a folder title as is.
            return genreEntry;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
