/*
 * Exports one CacheKey's cached value for a given profile name into a JSON object as Base64 text,
 * under the same key names JsonEntryLoader reads. An optional transform may replace the CacheEntry
 * before export. Failures are passed to CrashReporter and leave the JSON without that key.
 */
package app.storage;

import android.util.Base64;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.settings2.StringUtils;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JsonEntryWriter extends Lambda implements Function1 {

    public final CacheKey key;
    public final Function2<CacheKey, CacheEntry, Object> transform;
    public final JSONObject json;

    public JsonEntryWriter(CacheKey key, Function2<? super CacheKey, ? super CacheEntry, ? extends Object> transform, JSONObject json) {
        super(1);
        this.key = key;
        this.transform = (Function2<CacheKey, CacheEntry, Object>) transform;
        this.json = json;
    }

    public Object invoke(final Object profile) {
        String name = (String)profile;

        try {
            Object entry = ResponseCache.INSTANCE.read(key, name);
            if(entry != null) {
                Function2<CacheKey, CacheEntry, Object> transform = this.transform;
                if(this.transform != null) {
                    // The transform may return a CacheEntry, a String or null; null drops the key
                    // from the export.
                    entry = transform.invoke(key, (CacheEntry) entry);
                }

                if(entry != null) {
                    byte[] bytes = null;
                    // A CacheEntry is serialized with toBytes and a String as UTF-8; any other
                    // returned type leaves bytes null, so nothing is written.
                    if (entry instanceof CacheEntry) {
                        bytes = ((CacheEntry) entry).toBytes();
                    } else if (entry instanceof String) {
                        bytes = ((String)entry).getBytes(Charsets.UTF_8);
                    }

                    if(bytes != null) {
                        // Flag 0 is Base64.DEFAULT, the same flag JsonEntryLoader decodes with.
                        String b64 = Base64.encodeToString(bytes, 0);
                        String encoded = StringUtils.nullIfEmpty(b64);
                        if(encoded != null) {
                            json.put(Intrinsics.areEqual(name, "<none>") ? key.name : "PS" + name + '/' + key.name, encoded);
                        }
                    }
                }

            }
        } catch (Exception e) {
            CrashReporter reporter = CrashReporter.INSTANCE;
            reporter.reportCrash(e, null);
        }

        return Unit.INSTANCE;
    }
}
