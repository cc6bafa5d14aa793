/*
 * Action on the Chromecast module toggle that queues a CastInitTask for the state's activity on
 * CrashReporter's main Handler, but only when the Chromecast module flag is enabled, CastState2
 * reports no connection and AppUi is not in TV mode.
 */
package app.settings;

import android.os.Handler;

import app.config.CrashReporter;
import app.provider.CastInitTask;
import app.provider.CastState2;
import app.settings2.AppUi;

public final class StartupCheckAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final StartupCheckAction INSTANCE = new StartupCheckAction();

    public StartupCheckAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState hudState = (ServiceSetupState) p0;
        // Every check must pass: with the module switched off, CastState2.connected already true
        // or AppUi in TV mode, no task is created and the action just returns Unit.
        if (Settings.isEnabled(Settings.chromecastModule, false, 1, null) && Settings.isEnabled(Settings.chromecastModule, false, 1, null) && !CastState2.connected && !AppUi.INSTANCE.isTvMode()) {
            // delay is fixed at -1, so the task is posted for immediate handling and the
            // postDelayed branch is never taken.
            long delay = -1L;
            CastInitTask task = new CastInitTask(null, null, null, hudState.activity);
            // Runs on the main handler, delayed only for a positive delay.
            if (delay <= 0L) {
                ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
