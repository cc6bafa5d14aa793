/*
 * Applies a choice from a setting's option list. It stores the chosen entry's key as the setting
 * value, logs the setting key, runs the item's click handler and relaunches the screen action.
 * When the screen sits on the main activity, it also schedules a content reload on the main
 * thread.
 */
package app.settings;

import android.os.Handler;

import java.util.Map;

import app.config.CrashReporter;
import app.provider.AnalyticsLogger;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;

public final class SaveSettingAction extends Lambda implements Function0 {
    public final /* synthetic */ Settings setting;
    public final /* synthetic */ Map.Entry<String, String> entry;
    public final /* synthetic */ SearchItem item;
    public final /* synthetic */ ServiceSetupState state;
    public final /* synthetic */ SearchItem parent;

    public SaveSettingAction(Settings setting, Map.Entry entry, SearchItem item, ServiceSetupState state, SearchItem parent) {
        super(0);
        this.setting = setting;
        this.entry = entry;
        this.item = item;
        this.state = state;
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        // The entry's key, not its value, becomes the stored setting value.
        Settings.defaults.put(this.setting, this.entry.getKey());
        AnalyticsLogger.logVideoEvent(this.setting.key);
        // The click handler runs after the new value is stored and before the screen action is
        // relaunched.
        Function1<ServiceSetupState, Unit> function1 = this.item.onClick;
        if (function1 != null) {
            function1.invoke(this.state);
        }
        SettingsScreen2.launchAction(SettingsScreen2.instance, this.state, this.parent, this.item);
        ServiceSetupState state = this.state;
        // Only the main activity's fragment is reloaded; this check also keeps the cast in
        // MainActivityRefreshTask from failing.
        if (state.activity instanceof MainActivity) {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            // The delay works out to -1, so the delayMs <= 0 test sends the task through post with
            // no delay.
            long delayMs = Integer.valueOf(-1).longValue();
            MainActivityRefreshTask task = new MainActivityRefreshTask(null, null, null, state);
            if (delayMs <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delayMs);
            }
        }
        return Unit.INSTANCE;
    }
}
