/*
 * Counterpart of JsonPageLoader: it reads a ConfigValue's page text for a profile from
 * ResponseCache and puts it into the export JSON under the same key scheme.
 */
package app.storage;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JsonPageWriter extends Lambda implements Function1 {

    public final ConfigValue item;
    public final JSONObject json;

    public JsonPageWriter(ConfigValue item, JSONObject json) {
        super(1);
        this.item = item;
        this.json = json;
    }

    public Object invoke(final Object profile) {
        String id = (String)profile;

        try {
            String value = ResponseCache.INSTANCE.readPageMeta(item, id);
            // Nothing is put when no value is stored, so metadata that is absent stays absent
            // after a reimport.
            if(value != null) {
                json.put(Intrinsics.areEqual(id, "<none>") ? item.key : "PS" + id + '/' + item.key, value);
            }
        } catch (Exception e) {
            // Any exception is reported to CrashReporter, and Unit is still returned.
            CrashReporter.INSTANCE.reportCrash(e, null);
        }

        return Unit.INSTANCE;
    }
}
