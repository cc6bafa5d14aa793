/*
 * When the startup flag is set, clears it and posts a ShowDialogRunnable for the state's activity
 * to the main handler; otherwise does nothing. The flag is read from Settings once and then kept
 * in FlagCache.startupPending.
 */
package app.settings;

import android.app.Activity;
import android.os.Handler;

import app.catalog.FlagCache;
import app.cache.ShowDialogRunnable;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScheduleStartupAction extends Lambda implements Function1 {
    public static final ScheduleStartupAction INSTANCE = new ScheduleStartupAction();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        Activity window = hudState.activity;
        Boolean cachedValue = FlagCache.startupPending;
        boolean booleanValue;
        // A null cache means the flag has not been read yet, so the value read is stored for later
        // calls.
        if (cachedValue == null) {
            booleanValue = Settings.getBoolean$default(Settings.INSTANCE, false, 1, (Object) null);
            FlagCache.startupPending = booleanValue;
        } else {
            booleanValue = cachedValue;
        }
        if (booleanValue) {
            // The setting and the cache are both cleared before posting, so a later call does not
            // schedule the runnable again.
            Settings.defaults.set(Settings.INSTANCE, Boolean.FALSE);
            FlagCache.startupPending = Boolean.FALSE;
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            long longValue = Integer.valueOf(-1).longValue();
            ShowDialogRunnable startupRunnable = new ShowDialogRunnable(null, null, null, window);
            // The delay here is -1, so the runnable is posted without delay; only a positive value
            // goes to postDelayed.
            if (longValue <= 0) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(startupRunnable);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(startupRunnable, longValue);
            }
        }
        return Unit.INSTANCE;
    }

    public ScheduleStartupAction() {
        super(1);
    }
}
