/*
 * Runnable that seeks a PlaybackEngine to a stored millisecond position and sends any exception
 * from the seek to the crash reporter.
 */
package app.playback;

import app.config.CrashReporter;
import app.provider.PlaybackEngine;

import java.lang.ref.WeakReference;

public final class DelayedWorkTask implements Runnable {
    public final PlaybackEngine worker;
    /**
     * Passed to seekTo unchanged, so it holds a playback position in milliseconds, not a wait
     * time.
     */
    public final long delayMs;

    @Override
    public final void run() {
        try {
            worker.seekTo(this.delayMs);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public DelayedWorkTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            PlaybackEngine playbackEngine, long delayMs) {
        this.worker = playbackEngine;
        this.delayMs = delayMs;
    }
}
