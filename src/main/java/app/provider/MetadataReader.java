package app.provider;

import app.settings2.StringUtils;
import app.strings.StringDecoder;
import org.json.JSONObject;

public final class MetadataReader {

    /**
     * Looks up a key given in encoded form; optString yields an empty string when the key is
     * absent, and the result is then normalized.
     */
    public static String optString(long red, JSONObject provider2) {
        return StringUtils.normalize(provider2.optString(StringDecoder.decode(red)));
    }

    /** The same lookup, under the name the portal readers use. */
    public static String readDecodedString(long red, JSONObject provider2) {
        return optString(red, provider2);
    }
}
