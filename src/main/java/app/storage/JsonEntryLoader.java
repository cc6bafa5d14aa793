/*
 * Imports one CacheKey's value for a given profile name from a JSON export into ResponseCache;
 * JsonEntryWriter produces the matching JSON. The value is stored as Base64 text. For key ordinals
 * 10 and 11, from version 9 on, that text decodes to a JSON array rather than to CacheEntry bytes.
 * Any exception, whether from Base64, JSON or the cache, is passed to CrashReporter and the key is
 * skipped.
 */
package app.storage;

import android.util.Base64;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;
import app.settings2.StringUtils;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonEntryLoader extends Lambda implements Function1 {

    public final JSONObject json;
    public final CacheKey key;
    public final int version;

    public JsonEntryLoader(JSONObject json, CacheKey key, int version) {
        super(1);
        this.json = json;
        this.key = key;
        this.version = version;
    }

    public Object invoke(final Object profile) {
        String name = (String)profile;

        try {
            String text = json.optString(Intrinsics.areEqual(name, "<none>") ? key.name : "PS" + name + '/' + key.name);
            String encoded = StringUtils.nullIfEmpty(text);
            if(encoded != null) {
                byte[] data = Base64.decode(encoded, 0);
                int ordinal = key.ordinal();
                CacheEntry value;
                if(ordinal != 10 && ordinal != 11) {
                    value = CacheEntry.fromBytes(data);
                } else if(version < 9) {
                    value = CacheEntry.fromBytes(data);
                } else {
                    // from version 9 on these keys hold a JSON array of objects keyed by "id"
                    LinkedHashMap entries = new LinkedHashMap();
                    JSONArray arr_json = new JSONArray(new String(data, Charsets.UTF_8));
                    int arr_size = arr_json.length();
                    for(int idx = 0; idx < arr_size; idx++) {
                        String element = arr_json.getString(idx);
                        // LinkedHashMap keeps the array order; a repeated id replaces the earlier
                        // element's text but keeps its position.
                        entries.put(new JSONObject(element).getString("id"), element);
                    }

                    value = new CacheEntry(0, null, entries, null, 11);
                }

                // fromBytes may give null, and then nothing is written.
                if(value != null) {
                    ResponseCache.INSTANCE.write(key, value, name);
                }

            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }

        return Unit.INSTANCE;
    }
}
