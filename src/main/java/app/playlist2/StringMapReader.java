/*
 * Per-field handler for StringMapLoader that stores each field value as a string under its name
 * and skips array values. A repeated name overwrites the earlier value through HashMap.put.
 */
package app.playlist2;

import android.util.JsonReader;
import android.util.JsonToken;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public final class StringMapReader extends Lambda implements Function1 {

    public final JsonReader reader;
    public final HashMap<String, String> values;

    public StringMapReader(JsonReader jsonReader, HashMap<String, String> hashMap) {
        super(1);
        this.reader = jsonReader;
        this.values = hashMap;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            StringDecoder.decode(-138171440937372L);
            // Array values are skipped whole. Any other value goes through nextString, which
            // accepts strings and numbers but throws on an object, boolean or null.
            if (this.reader.peek() == JsonToken.BEGIN_ARRAY) {
                this.reader.skipValue();
            } else {
                Map map = this.values;
                String value = this.reader.nextString();
                StringDecoder.decode(-138192915773852L);
                map.put(str, value);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
