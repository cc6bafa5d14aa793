/*
 * Runnable that seeks a PlaybackEngine to a position derived from a stored count and reports any
 * failure to the crash reporter.
 */
package app.playback;

import app.config.CrashReporter;
import app.provider.PlaybackEngine;

import java.lang.ref.WeakReference;

public final class DelayedRetryTask implements Runnable {
    public final PlaybackEngine worker;
    public final int attempt;

    @Override
    public final void run() {
        try {
            // attempt is used as seconds moved back by one: attempt 45 seeks to (45 - 1) * 1000 =
            // 44000 ms.
            worker.seekTo((this.attempt - 1) * 1000L);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public DelayedRetryTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            PlaybackEngine playbackEngine, int attempt) {
        this.worker = playbackEngine;
        this.attempt = attempt;
    }
}
