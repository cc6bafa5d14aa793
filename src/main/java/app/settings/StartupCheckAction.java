package app.settings;

import android.os.Handler;

import app.config.CrashReporter;
import app.provider.CastInitTask;
import app.provider.CastState2;
import app.settings2.AppUi;

/**
 * Schedules the cast initialisation after the Chromecast toggle changes.
 */
public final class StartupCheckAction extends ab.i_2 implements za.l_2 {

    public static final StartupCheckAction INSTANCE = new StartupCheckAction();

    public StartupCheckAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState hudState = (HudState) p0;
        // The task is scheduled only when the module is enabled, no cast session is connected and
        // the app is not in TV mode. The repeated check does not change the result.
        if (HudSettingKeys.isEnabled(HudSettingKeys.chromecastModule, false, 1, null) && HudSettingKeys.isEnabled(HudSettingKeys.chromecastModule, false, 1, null) && !CastState2.connected && !AppUi.INSTANCE.isTvMode()) {
            // The delay is fixed at -1, so the task is always posted right away on the main
            // handler.
            long delay = -1L;
            CastInitTask task = new CastInitTask(null, null, null, hudState.activity);
            // Runs on the main handler, delayed only for a positive delay.
            if (delay <= 0L) {
                ((Handler) ((oa.f_2) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((oa.f_2) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
        }
        return oa.j_2.a;
    }
}
