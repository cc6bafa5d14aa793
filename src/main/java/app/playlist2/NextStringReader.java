/*
 * Reads one value from a shared JsonReader as a string per call, serving as the element reader
 * when a JSON array of strings is collected.
 */
package app.playlist2;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NextStringReader extends Lambda implements Function0 {
    public final JsonReader reader;

    public NextStringReader(JsonReader reader) {
        super(0);
        this.reader = reader;
    }

    @Override
    public Object invoke() {
        try {
            // nextString also accepts a number and returns its text; a null, array or object value
            // throws.
            return this.reader.nextString();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
