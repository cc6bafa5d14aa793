/*
 * Reader half of JsonFieldCodec: reads the next JSON token as an int and puts it into the map
 * under the captured key.
 */
package app.catalog;

import android.util.JsonReader;

import java.util.HashMap;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JsonFieldReader extends Lambda implements Function2 {
    public final String key;

    public JsonFieldReader(String key) {
        super(2);
        this.key = key;
    }

    @Override
    public Object invoke(Object a, Object b) {
        try {
            HashMap<String, Object> map = (HashMap<String, Object>) a;
            JsonReader reader = (JsonReader) b;

            // A token that is not a number, or a number that does not fit an int, makes nextInt
            // throw; the catch passes that error on unchanged through sneakyThrow.
            int value = reader.nextInt();
            map.put(key, value);

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions unchanged from a method that cannot declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
