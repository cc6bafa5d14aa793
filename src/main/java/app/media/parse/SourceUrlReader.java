package app.media.parse;

import android.util.JsonReader;

/**
 * Reads only the url field of a file object into titleEntry, skipping all other values.
 */
public final class SourceUrlReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final VodCatalog.TitleEntry titleEntry;

    public final JsonReader reader;

    public SourceUrlReader(VodCatalog.TitleEntry titleEntry, JsonReader reader) {
        super(1);
        this.titleEntry = titleEntry;
        this.reader = reader;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            if (kotlin.jvm.internal.Intrinsics.areEqual((String) obj, "url")) {
                // A repeated url key overwrites the earlier value, so the last one wins.
                this.titleEntry.value = JsonStrings.readString(this.reader);
            } else {
                this.reader.skipValue();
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
