package app.storage;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;
import app.settings2.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JsonPageLoader extends Lambda implements Function1 {

    public final JSONObject json;
    public final ConfigValue item;

    public JsonPageLoader(JSONObject json, ConfigValue item) {
        super(1);
        this.json = json;
        this.item = item;
    }

    public Object invoke(final Object profile) {
        String id = (String)profile;

        try {
            String text = json.optString(Intrinsics.areEqual(id, "<none>") ? item.key : "PS" + id + '/' + item.key);
            // When nullIfEmpty gives null, writePageMeta is not called and the stored page
            // metadata stays unchanged.
            String dataText = StringUtils.nullIfEmpty(text);
            if(dataText != null) {
                ResponseCache.INSTANCE.writePageMeta(item, dataText, id);
            }
        } catch (Exception e) {
            // Errors are reported to CrashReporter, and Unit is still returned to the caller.
            CrashReporter.INSTANCE.reportCrash(e, null);
        }

        return Unit.INSTANCE;
    }
}
