/*
 * Seeks the VOD controller's ExoPlayer to a position derived from delaySeconds. It does nothing
 * when no player is set and reports any exception to CrashReporter.
 */
package app.playback;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import com.google.android.exoplayer2.ExoPlayer;

public final class DelayedTickTask implements Runnable {
    public final VodPlayerController host;
    public final int delaySeconds;

    @Override
    public final void run() {
        try {
            ExoPlayer controller = this.host.player;
            if (controller != null) {
                // Seeks one second before the given mark, in milliseconds. For example,
                // delaySeconds 30 seeks to 29000 and delaySeconds 0 gives -1000.
                controller.seekTo((long) (this.delaySeconds - 1) * 1000);
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public DelayedTickTask(WeakReference callerRef, WeakReference viewRef, WeakReference lifecycleOwnerRef, VodPlayerController host, int delaySeconds) {
        this.host = host;
        this.delaySeconds = delaySeconds;
    }
}
