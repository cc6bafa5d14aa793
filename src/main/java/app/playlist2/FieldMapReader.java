/*
 * Runs once for each member name of an object, looking only at the next token, so the name itself
 * is ignored. Each nested object is decoded by StringMapLoader, which passes the resulting map to
 * the callback.
 */
package app.playlist2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Per-name reader of an object of objects: each member that is an object is read as a string map
 * (StringMapLoader) and handed to the callback; any other member is skipped.
 */
public final class FieldMapReader extends Lambda<Unit> implements Function1<String, Unit> {
    public final JsonReader reader;
    public final Function1<Map<String, String>, Unit> callback;

    public FieldMapReader(JsonReader reader, Function1<? super Map<String, String>, Unit> callback) {
        super(1);
        this.reader = reader;
        this.callback = (Function1<Map<String, String>, Unit>) (Function1) callback;
    }

    @Override
    public Unit invoke(String name) {
        try {
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                new StringMapLoader(reader, callback).invoke();
            } else {
                // Skipping leaves the reader at the next member, ready for the caller's loop.
                reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the reader's checked IOException undeclared, since Function1.invoke cannot declare
     * it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
