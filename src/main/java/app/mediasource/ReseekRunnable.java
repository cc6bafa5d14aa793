/*
 * Recovers a live stream that fell behind its window: it seeks the current media item to its
 * default position, prepares the player again and resumes playback. Any failure goes to
 * CrashReporter.
 */
package app.mediasource;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

import com.google.android.exoplayer2.ExoPlayer;

public final class ReseekRunnable implements Runnable {
    public final ExoPlayer player;

    public ReseekRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ExoPlayer player) {
        this.player = player;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            ExoPlayer target = this.player;
            // C.TIME_UNSET as the position selects the item's default start, which for a live
            // stream is its live edge.
            target.seekTo(target.getCurrentMediaItemIndex(), -9223372036854775807L);
            this.player.prepare();
            this.player.setPlayWhenReady(true);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportError(e, null);
        }
    }
}
