/*
 * Writer half of JsonFieldCodec: emits the ChannelMeta extras entry stored under the captured key
 * as a named JSON integer.
 */
package app.catalog;

import android.util.JsonWriter;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JsonFieldWriter extends Lambda implements Function2 {
    public final String key;

    public JsonFieldWriter(String key) {
        super(2);
        this.key = key;
    }

    @Override
    public Object invoke(Object a, Object b) {
        try {
            ChannelMeta meta = (ChannelMeta) a;
            JsonWriter writer = (JsonWriter) b;

            Object valueObj = meta.extras.get(key);
            // A missing entry writes nothing, so the field is absent from the output and the
            // reader never sees it; a present value that is not an Integer throws
            // ClassCastException.
            if (valueObj != null) {
                writer.name(key).value((Integer) valueObj);
            }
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
