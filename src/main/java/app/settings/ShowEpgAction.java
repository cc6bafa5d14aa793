/*
 * Builds an archive content filter and queues an EpgLoadTask for the captured activity on the main
 * thread.
 */
package app.settings;

import android.app.Activity;
import android.os.Handler;
import app.catalog.PlaybackManager;
import app.config.CrashReporter;
import app.epg.ContentFilter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowEpgAction extends Lambda implements Function0 {
    public final Activity $activity;

    public ShowEpgAction(Activity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.instance;
        // The filter is created here, at invoke time, and handed to the task, so the task works
        // with the archive state as of this call.
        ContentFilter filter = PlaybackManager.archiveService.createFilter(true);
        Activity activity = this.$activity;
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        // The delay is always -1, so the task takes the post branch and runs as soon as the main
        // looper reaches it.
        long delay = Integer.valueOf(-1).longValue();
        // The WeakReference arguments are passed as null and the task ignores them, holding the
        // activity directly.
        EpgLoadTask task = new EpgLoadTask(null, null, null, activity, filter);
        // A non-positive delay posts to the main thread right away
        if (delay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}
