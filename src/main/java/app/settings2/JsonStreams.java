package app.settings2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lazy.Closeables;
import kotlin.collections.MapsKt;

public final class JsonStreams {
    public static final Lazy<List<String>> trueValues;
    public static final JsonStreams instance = null;

    /**
     * Calls fn for each name of the current object; null values are consumed and skipped, so fn
     * must consume the value itself.
     */
    public static final void forEachName(JsonReader reader, Function1<? super String, Unit> fn) {
        try {
            while(reader.hasNext()) {
                String name = reader.nextName();
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    fn.invoke(name);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static final JsonReader createStringReader(String json) {
        JsonReader reader = new JsonReader((Reader)(new StringReader(json)));
        // Lenient mode accepts input that strict JSON rejects, such as unquoted names.
        reader.setLenient(true);
        return reader;
    }

    public static final <T> List<T> readArray(JsonReader reader, Function0<? extends T> action) {
        try {
            ArrayList<T> items = new ArrayList<>();
            reader.beginArray();
            while(reader.hasNext()) {
                items.add(action.invoke());
            }
            reader.endArray();

            return items;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static final JsonReader createReader(Reader source) {
        JsonReader reader = new JsonReader(source);
        reader.setLenient(true);
        return reader;
    }

    /**
     * Reads a boolean from a boolean, a number (non-zero is true) or a string from trueValues,
     * case-insensitive; null and other tokens give false, and other tokens are left unread.
     */
    public static final boolean readFlag(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if(token != null) {
            switch (token) {
                case BOOLEAN:
                    return reader.nextBoolean();
                case NUMBER:
                    return reader.nextInt() != 0;
                case STRING:
                    return ((List)((Lazy)trueValues).getValue()).contains(reader.nextString().toLowerCase(Locale.ROOT));
                case NULL:
                    reader.nextNull();
                    break;
                default:
                    return false;
            }
        }

        return false;
    }

    public static final Map<String, String> parseMap(String jsonData) {
        try {
            // Null or empty input returns the shared empty map without parsing.
            String data = jsonData == null ? null : StringUtils.nonEmptyOrNull(jsonData);
            if(data == null) {
                return MapsKt.emptyMap();
            } else {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                final JsonReader reader = JsonStreams.createStringReader(jsonData);

                reader.beginObject();
                forEachName(reader, new Function1<String, Unit>() {

                    /**
                     * @param key name
                     */
                    @Override
                    public Unit invoke(String key) {
                        try {
                            // Every value must be a string; another token type makes nextString
                            // throw.
                            map.put(key, reader.nextString());
                            return Unit.INSTANCE;
                        } catch (Throwable e) {
                            throw rethrow(e);
                        }
                    }
                });
                reader.endObject();
                return map;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The action must consume exactly one element per call, or the loop never advances.
     */
    public static final void skipArray(JsonReader reader, Function0<Unit> action) {
        try {
            reader.beginArray();

            while(reader.hasNext()) {
                action.invoke();
            }

            reader.endArray();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Lets checked IOExceptions from JsonReader pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        trueValues = Closeables.lazy(TrueValuesSupplier.instance);
    }

    public static final JsonStreams INSTANCE = instance;
}
