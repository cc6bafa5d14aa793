package log;

import android.support.annotation.NonNull;

import model.JsonModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class JsonUtils {
    /**
     * Get an integer at the given key.
     *
     * @param json the JSONObject
     * @param key  the key
     * @return the integer
     * @throws JSONException if the integer cannot be parsed
     */
    public static Integer getInteger(@NonNull JSONObject json, @NonNull String key) throws JSONException {
        // A missing key gives null, but a present non-numeric value throws. Doubles are truncated
        // by getInt.
        if (json.has(key)) {
            return json.getInt(key);
        }
        // Null, not 0, lets callers tell "absent" apart from zero.
        return null;
    }

    /**
     * Get a long at the given key.
     *
     * @param json the JSONObject
     * @param key  the key
     * @return the long
     * @throws JSONException if the long cannot be parsed
     */
    public static Long getLong(@NonNull JSONObject json, @NonNull String key) throws JSONException {
        // Same rule as getInteger: a missing key gives null, and a bad value throws.
        if (json.has(key)) {
            return json.getLong(key);
        }
        return null;
    }

    /**
     * Get a String list at the given key.
     *
     * @param json the JSONObject containing the key value
     * @param key  the key
     * @return the list of strings or null if none are found
     * @throws JSONException if any of the strings cannot be found
     */
    public static List<String> getStringList(@NonNull JSONObject json, @NonNull String key) throws JSONException {
        // A missing key or a non-array value both give null rather than throwing.
        final JSONArray jsonArray = json.optJSONArray(key);
        if (jsonArray == null) {
            return null;
        }

        final List<String> result = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            // getString converts non-string elements such as numbers to their text.
            result.add(jsonArray.getString(i));
        }

        return result;
    }

    /**
     * Put a value in the JSONStringer if not null.
     *
     * @param key      the key
     * @param value    the value
     * @param jsonRule the JSONStringer
     */
    public static void putValue(@NonNull JSONStringer jsonRule, @NonNull String key, Object value) throws JSONException {
        // Null values are skipped entirely, so the key is absent rather than written as JSON null.
        if (value != null) {
            jsonRule.key(key).value(value);
        }
    }

    /**
     * Put an object list in the JSONStringer if not null.
     *
     * @param jsonRule the JSONStringer
     * @param key      the key
     * @param list     the object list
     */
    public static void putObjectList(@NonNull JSONStringer jsonRule, @NonNull String key, List<? extends JsonModel> list)
            throws JSONException {
        // A null list omits the key, while an empty list writes []. Readers such as getStringList
        // return null for the omitted key.
        if (list != null) {
            jsonRule.key(key).array();
            for (JsonModel object : list) {
                // Each element is wrapped in its own object, and the element writes only its
                // fields.
                jsonRule.object();
                object.write(jsonRule);
                jsonRule.endObject();
            }
            jsonRule.endArray();
        }
    }

    /**
     * Put a String list in the JSONStringer if not null.
     *
     * @param jsonRule the JSONStringer
     * @param key      the key
     * @param list     the String list
     */
    public static void putStringList(@NonNull JSONStringer jsonRule, @NonNull String key, List<String> list)
        throws JSONException {
        if (list != null) {
            jsonRule.key(key).array();
            for (String string : list) {
                jsonRule.value(string);
            }
            jsonRule.endArray();
        }
    }
}
