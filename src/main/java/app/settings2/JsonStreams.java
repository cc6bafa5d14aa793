/*
 * Reads JSON through android.util.JsonReader in lenient mode, using callbacks that each consume
 * one field or one array element. readArray, skipArray and forEachInArray open an array, call the
 * action while elements remain, then close it. forEachName and readObject hand each field name
 * whose value isn't null to a callback, which must read that field's value. readFlag turns
 * booleans, numbers and words into a boolean, using the lazily built trueValues list. Checked
 * IOExceptions pass through rethrow, so most methods declare none.
 */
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
    /**
     * Lowercase words that readFlag counts as true. TrueValuesSupplier builds them on first use.
     */
    public static final Lazy<List<String>> trueValues;
    public static final JsonStreams instance = null;

    /**
     * Must run inside an opened object. A field whose value is JSON null is consumed here and
     * never reaches fn. For any other value, fn must read exactly that value, or the next nextName
     * call fails on the leftover token.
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
        // Lenient mode accepts input that strict JSON rejects, such as unquoted names or
        // single-quoted strings.
        reader.setLenient(true);
        return reader;
    }

    /**
     * The action must consume exactly one element per call. If it reads nothing, hasNext stays
     * true and the loop never ends.
     */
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

    public static final boolean readFlag(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if(token != null) {
            switch (token) {
                case BOOLEAN:
                    return reader.nextBoolean();
                // A number is true when it is nonzero. nextInt throws on a value like 1.5, which
                // is not an exact int.
                case NUMBER:
                    return reader.nextInt() != 0;
                // Strings are lowercased with Locale.ROOT and then looked up. "Yes" becomes "yes"
                // and is true, while "no" or "0" is false.
                case STRING:
                    return ((List)((Lazy)trueValues).getValue()).contains(reader.nextString().toLowerCase(Locale.ROOT));
                case NULL:
                    // A JSON null is consumed, and the method falls through to return false.
                    reader.nextNull();
                    break;
                // Other tokens, such as BEGIN_ARRAY, return false without consuming anything, so
                // the caller must still skip that value.
                default:
                    return false;
            }
        }

        return false;
    }

    /**
     * Returns an empty map when nonEmptyOrNull gives null for the input. Otherwise it reads one
     * flat object into a LinkedHashMap, which keeps field order. A repeated name keeps its last
     * value and null values are left out. Numbers come back as their text. A boolean, nested
     * object or array makes nextString throw.
     */
    public static final Map<String, String> parseMap(String jsonData) {
        try {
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
     * The action follows the same contract as readArray's action, but nothing is collected.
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

    /** Kotlin's table for the JsonToken switch of readFlag: BOOLEAN 1, NUMBER 2, STRING 3, NULL 4. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$android$util$JsonToken = new int[JsonToken.values().length];

        static {
            $SwitchMap$android$util$JsonToken[JsonToken.BOOLEAN.ordinal()] = 1;
            $SwitchMap$android$util$JsonToken[JsonToken.NUMBER.ordinal()] = 2;
            $SwitchMap$android$util$JsonToken[JsonToken.STRING.ordinal()] = 3;
            $SwitchMap$android$util$JsonToken[JsonToken.NULL.ordinal()] = 4;
        }

        private WhenMappings() {
        }
    }

    public static final JsonReader newReader(Reader source) {
        return createReader(source);
    }

    /** readFlag's forms; a JSON null gives null. */
    public static final Boolean nextBooleanOrNull(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return readFlag(reader);
    }

    public static final boolean readBoolean(JsonReader reader) throws IOException {
        return readFlag(reader);
    }

    /** The elements of an array: the action consumes one element per call. */
    public static final <T> List<T> readList(JsonReader reader, Function0<? extends T> action) {
        return readArray(reader, action);
    }

    /**
     * Runs the same loop as skipArray, and the action's results are ignored.
     */
    public static final void forEachInArray(JsonReader reader, Function0<?> action) {
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                action.invoke();
            }
            reader.endArray();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Hands each name of an object to fn (see forEachName). Called on an object value, it opens and
     * closes the object itself; called inside an opened object, it reads up to its end.
     */
    public static final void readObject(JsonReader reader, Function1<? super String, Unit> fn) {
        try {
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                reader.beginObject();
                forEachName(reader, fn);
                reader.endObject();
            } else {
                forEachName(reader, fn);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Delegates unchanged to readObject, as readFields does.
     */
    public static final void withObject(JsonReader reader, Function1<? super String, Unit> fn) {
        readObject(reader, fn);
    }

    public static final void readFields(JsonReader reader, Function1<? super String, Unit> fn) {
        readObject(reader, fn);
    }
}
