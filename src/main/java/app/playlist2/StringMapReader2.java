/*
 * Collects one JSON member per invoke call into a shared HashMap, keyed by the member name it
 * receives, but only when the value is a string or a number. It is called once per member while an
 * object is walked, so the map grows across calls. A later member with the same name overwrites
 * the earlier value.
 */
package app.playlist2;

import android.util.JsonReader;
import android.util.JsonToken;

import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.Map;

public final class StringMapReader2 extends Lambda<Unit> implements Function1<String, Unit> {
    public final JsonReader $reader;
    /**
     * Owned by the caller and filled in place; nothing here clears it.
     */
    public final HashMap<String, String> $map;

    public StringMapReader2(JsonReader jsonReader, HashMap<String, String> hashMap) {
        super(1);
        this.$reader = jsonReader;
        this.$map = hashMap;
    }

    @Override
    public Unit invoke(String str) {
        try {
            StringDecoder.decode(-138364714465692L);
            boolean z = false;
            JsonToken token = this.$reader.peek();
            // Only string and number values are stored; everything else is skipped
            if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                z = true;
            }
            if (!z) {
                // Objects, arrays, booleans and nulls are consumed whole, so the reader moves on
                // to the next member instead of failing.
                this.$reader.skipValue();
            } else {
                Map<String, String> map = this.$map;
                // For a NUMBER token nextString returns the number's text, so every stored value
                // is a string.
                String value = this.$reader.nextString();
                StringDecoder.decode(-138386189302172L);
                map.put(str, value);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked reader exceptions pass through the Function1 signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
