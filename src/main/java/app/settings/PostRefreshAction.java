/*
 * EPG refresh action: when PlaybackManager.liveState holds a ContentFilter, it posts an
 * EpgLoadTask for that filter and the current activity to CrashReporter's lazily created main
 * Handler; otherwise it runs the state's pendingAction, if one is set.
 */
package app.settings;

import android.app.Activity;
import android.os.Handler;

import androidx.lifecycle.LiveData;

import app.config.CrashReporter;
import app.epg.ContentFilter;
import app.catalog.PlaybackManager;

public final class PostRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final PostRefreshAction INSTANCE = new PostRefreshAction();

    public PostRefreshAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        LiveData liveState = PlaybackManager.liveState;
        ContentFilter contentFilter = (ContentFilter) liveState.getValue();
        if (contentFilter == null) {
            // Without live data there is nothing to load, so control goes to the caller-supplied
            // fallback; a null fallback makes the action a no-op.
            kotlin.jvm.functions.Function0<kotlin.Unit> fallback = it.pendingAction;
            if (fallback != null) {
                fallback.invoke();
            }
        } else {
            // The value is read and null-checked again; if it became null after the first read,
            // nothing is posted and the fallback is not run either.
            ContentFilter contentFilter2 = (ContentFilter) liveState.getValue();
            if (contentFilter2 != null) {
                Activity activity = it.activity;
                // With delay fixed at -1 the plain post branch is always taken, so the task is
                // queued on the handler right away and postDelayed is never reached.
                long delay = -1L;
                EpgLoadTask task = new EpgLoadTask(null, null, null, activity, contentFilter2);
                // Runs on the main handler, delayed only for a positive delay.
                if (delay <= 0L) {
                    ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
