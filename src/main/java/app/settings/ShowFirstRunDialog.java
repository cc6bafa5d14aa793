/*
 * Shows the first-run dialog at most once per stored flag. It reads the first-run flag, cached in
 * FlagCache.firstRun and backed by Settings.firstRunKey. If the flag is false, it sets it to true
 * in both places and then posts a ShowDialogRunnable for the state's activity to the Handler from
 * CrashReporter.handler.
 */
package app.settings;

import android.app.Activity;
import android.os.Handler;
import app.catalog.FlagCache;
import app.cache.ShowDialogRunnable;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class ShowFirstRunDialog extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.ShowFirstRunDialog INSTANCE = new app.settings.ShowFirstRunDialog();

    public ShowFirstRunDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-23848001452444L);
        Activity activity = state.activity;
        Boolean value = FlagCache.firstRun;
        boolean bool;
        // A null cache means the setting has not been loaded yet; it is read once and stored so
        // later calls skip Settings.
        if (value == null) {
            bool = Settings.getBoolean$default(Settings.firstRunKey, false, 1, null);
            FlagCache.firstRun = bool;
        } else {
            bool = value;
        }
        // Both the setting and the cache are set to true before posting, so a repeated call finds
        // the flag true and posts nothing.
        if (!bool) {
            Settings.SettingsDefaults settings = Settings.defaults;
            Settings settings2 = Settings.firstRunKey;
            Boolean valueOf2 = Boolean.TRUE;
            settings.set(settings2, valueOf2);
            FlagCache.firstRun = valueOf2;
            CrashReporter reporter = CrashReporter.INSTANCE;
            long delay = Integer.valueOf(-1).longValue();
            ShowDialogRunnable runnable = new ShowDialogRunnable(null, null, null, activity);
            // With delay fixed at -1, this branch is taken and the runnable is posted without
            // delay.
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.handler).getValue()).post(runnable);
            } else {
                ((Handler) ((Lazy) CrashReporter.handler).getValue()).postDelayed(runnable, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
