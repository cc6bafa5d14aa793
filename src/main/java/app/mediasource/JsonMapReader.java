/*
 * Kotlin function object that, for each key passed to invoke, reads the reader's next JSON string
 * and stores it under that key in the shared map, so a caller walking an object's names fills the
 * map in order.
 */
package app.mediasource;

import android.util.JsonReader;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class JsonMapReader extends Lambda implements Function1 {
    public final LinkedHashMap<String, String> map;
    public final JsonReader reader;

    public JsonMapReader(LinkedHashMap<String, String> map, JsonReader jsonReader) {
        super(1);
        this.map = map;
        this.reader = jsonReader;
    }

    @Override
    public Object invoke(Object o) {
        try {
            // The argument is cast to String, so any other type fails here; a repeated key
            // overwrites the earlier value.
            this.map.put((String) o, this.reader.nextString());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the reader's checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
