/*
 * Predicate run against candidate detail strings for a profile entry. When a candidate equals the
 * entry's detail, it schedules the profile menu to reopen and returns true; otherwise it returns
 * false and schedules nothing.
 */
package app.catalog;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.settings.model.ConfigEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MatchSettingTask extends Lambda implements Function1 {
    public final ConfigEntry entry;
    public final Activity activity;
    public final Function0<Unit> callback;

    @Override
    public Object invoke(Object p) {
        String _detail = (String) p;
        if (kotlin.jvm.internal.Intrinsics.areEqual(_detail, this.entry.detail)) {
            CrashReporter instance = CrashReporter.INSTANCE;
            // The delay is 50 ms, so the branch below always takes postDelayed, and the task runs
            // on the handler from CrashReporter.mainHandler after that pause.
            long  longValue = Integer.valueOf(50).longValue();
            Activity activity = this.activity;
            ConfigEntry entry = this.entry;
            Function0<Unit> callback = this.callback;
            DelayedSettingsTask delayedSettingsTask = new DelayedSettingsTask(null, null, null, activity, entry, callback);
            if (longValue <= 0) {
                CrashReporter.mainHandler.getValue().post(delayedSettingsTask);
            } else {
                CrashReporter.mainHandler.getValue().postDelayed(delayedSettingsTask, longValue);
            }
        }
        // The comparison is null-aware, so a null candidate matches when detail is also null.
        return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(_detail, this.entry.detail));
    }

    public MatchSettingTask(ConfigEntry entry, Activity activity, Function0<Unit> callback) {
        super(1);
        this.entry = entry;
        this.activity = activity;
        this.callback = callback;
    }
}
