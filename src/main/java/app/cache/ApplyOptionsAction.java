/*
 * Applies four option flags for one named entry and then picks the follow-up UI. OptionsCallback
 * builds this action and hands it to PlaybackManager.scheduleCallback. invoke passes the title and
 * flags to SettingsSyncer.apply, and nothing more happens if that returns false. On true, it
 * either posts a ShowDialogRunnable to the handler in CrashReporter.mainHandler or shows the
 * feature_requires_restart message through MessageDelayHelper.
 */
package app.cache;

import android.app.Activity;
import android.os.Handler;
import app.config.CrashReporter;
import app.playback.AppContext;
import app.playback.MessageDelayHelper;
import app.settings2.AppUi;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ApplyOptionsAction extends Lambda implements Function0 {

    public final String title;
    public final boolean enabled;
    public final boolean forceRestart;
    public final boolean notify;
    public final boolean allowRestart;
    public final Activity activity;

    public ApplyOptionsAction(String title,
                              boolean enabled,
                              boolean forceRestart,
                              boolean notify,
                              boolean allowRestart,
                              Activity activity) {
        // The arity 0 given to Lambda matches Function0, whose invoke takes no arguments.
        super(0);
        this.title = title;
        this.enabled = enabled;
        this.forceRestart = forceRestart;
        this.notify = notify;
        this.allowRestart = allowRestart;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        SettingsSyncer syncer = new SettingsSyncer();
        boolean result = syncer.apply(this.title, this.enabled, this.forceRestart, this.notify, this.allowRestart);
        if (result) {
            // The restart notice is shown when restart is not allowed AND (!enabled || forceRestart || notify)
            if (!(!this.allowRestart && (!this.enabled || this.forceRestart || this.notify))) {
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                Activity act = this.activity;
                // The delay is fixed at -1, so the check below always takes the post branch and
                // queues the dialog with no wait.
                Number delayNumber = Integer.valueOf(-1);
                long delay = delayNumber.longValue();
                ShowDialogRunnable runnable = new ShowDialogRunnable(null, null, null, act);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(runnable);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(runnable, delay);
                }
            } else {
                AppUi ui = AppUi.INSTANCE;
                Activity act = this.activity;
                AppContext appContext = AppContext.INSTANCE;
                MessageDelayHelper.showDelayedMessage(R.string.feature_requires_restart, -92932550408604L, ui, act, null);
            }
        }
        return Unit.INSTANCE;
    }
}
