package app.media.parse;

import android.util.JsonReader;

/**
 * Reads one field of a category object, keeping only title; all other keys are skipped.
 */
public final class CategoryFieldReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final JsonReader reader;

    public final VodCatalog.GenreEntry genreEntry;

    public CategoryFieldReader(JsonReader reader, VodCatalog.GenreEntry genreEntry) {
        super(1);
        this.reader = reader;
        this.genreEntry = genreEntry;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            // This branches on hashCode first; two cases skip without checking the string, and the
            // third checks equals because other strings can share that hash.
            switch (str.hashCode()) {
                case 3355:
                    this.reader.skipValue();
                    break;
                case 94851343:
                    this.reader.skipValue();
                    break;
                case 110371416:
                    if (str.equals("title")) {
                        this.genreEntry.title = JsonStrings.readString(this.reader);
                    } else {
                        this.reader.skipValue();
                    }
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
