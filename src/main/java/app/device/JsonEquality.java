/*
 * Compares two org.json values structurally: objects and arrays are walked recursively, and
 * anything else falls back to equals. Two nulls are equal; a single null is not.
 */
package app.device;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEquality {
    static {
        Pattern.compile("\\\\.");
        Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    }

    public static boolean jsonEquals(Object obj, Object other) {
        if (obj == null && other == null) {
            return true;
        }
        if (obj == null || other == null) {
            return false;
        }

        if ((obj instanceof JSONObject) && (other instanceof JSONObject)) {
            JSONObject j1 = (JSONObject) obj;
            JSONObject j2 = (JSONObject) other;
            // With equal sizes, finding every key of j1 in j2 proves the key sets match, so the
            // keys of j2 need no separate pass.
            if (j1.length() != j2.length()) {
                return false;
            }
            for (Iterator<String> iter = j1.keys(); iter.hasNext(); ) {
                String i = iter.next();
                if (!j2.has(i)) {
                    return false;
                }
                try {
                    if (!jsonEquals(j1.get(Objects.requireNonNull(i, "null reference")), j2.get(i))) {
                        return false;
                    }
                } catch (JSONException ex) {
                    // A failed lookup is treated as inequality rather than propagated.
                    return false;
                }
            }
            return true;
        } else if ((obj instanceof JSONArray) && (other instanceof JSONArray)) {
            JSONArray j1 = (JSONArray) obj;
            JSONArray j2 = (JSONArray) other;
            if (j1.length() != j2.length()) {
                return false;
            }
            // Arrays compare position by position, so [1,2] and [2,1] are unequal.
            for (int i = 0; i < j1.length(); i++) {
                boolean b;
                try {
                    b = jsonEquals(j1.get(i), j2.get(i));
                } catch (JSONException ex) {
                    return false;
                }
                if (!b) {
                    return false;
                }
            }
            return true;
        } else {
            // Leaves use equals, and so do mixed pairs such as an object against an array; Integer
            // 1 against Long 1 is therefore unequal.
            return obj.equals(other);
        }
    }
}
