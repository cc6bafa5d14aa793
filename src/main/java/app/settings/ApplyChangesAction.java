/*
 * Zero-argument action bound to one SearchItem and its ServiceSetupState host. Each call writes
 * the negation of the item's boolean setting, sends the setting's analytics key to
 * AnalyticsLogger, and lets the item's optional onClick react with the host. When the host's
 * activity is a MainActivity, it then queues a MainActivityRefreshTask2 on the main thread. No
 * state is kept between calls beyond the two final fields.
 */
package app.settings;

import android.os.Handler;
import app.config.CrashReporter;
import app.provider.AnalyticsLogger;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;

public final class ApplyChangesAction extends Lambda<Unit> implements Function0<Unit> {
    public final SearchItem item;
    public final ServiceSetupState host;

    public ApplyChangesAction(SearchItem item, ServiceSetupState host) {
        super(0);
        this.item = item;
        this.host = host;
    }

    @Override
    public Unit invoke() {
        // Flip the boolean setting and report the change
        Settings.SettingsDefaults ignore = Settings.writer;
        Settings setting = this.item.icon;
        boolean boolean1 = Settings.getBoolean(setting, false, 1, null);
        Settings.writer.write(setting, !boolean1);
        AnalyticsLogger.logVideoEvent(setting.analyticsKey);
        Function1 onClick = this.item.onClick;
        // onClick is optional and runs only after the new value has been written and logged.
        if (onClick != null) {
            onClick.invoke(this.host);
        }
        ServiceSetupState host = this.host;
        if (host.activity instanceof MainActivity) {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            // The delay is -1, and -1 <= 0, so the task goes through post rather than postDelayed
            // and runs as soon as the main thread reaches it.
            long longValue = Integer.valueOf(-1).longValue();
            MainActivityRefreshTask2 task = new MainActivityRefreshTask2(null, null, null, host);
            if (longValue <= 0) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, longValue);
            }
        }
        return Unit.INSTANCE;
    }
}
