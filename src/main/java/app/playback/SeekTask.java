/*
 * Seeks the controller's player to one second before a position given in seconds, doing nothing
 * when the player is gone.
 */
package app.playback;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class SeekTask implements Runnable {
    public final VodPlayerController controller;
    public final int seconds;

    @Override
    public final void run() {
        try {
            com.google.android.exoplayer2.Player seekTo2 = controller.player;
            if (seekTo2 != null) {
                // PlaybackErrorTask only posts values above 30, so the target is at least 30 000
                // ms; for 45 it is 44 000 ms.
                seekTo2.seekTo((seconds - 1) * 1000L);
            }
        } catch (Exception th) {
            CrashReporter.instance.reportCrash(th, null);
        }
    }

    public SeekTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            VodPlayerController vodPlayerController, int position) {
        this.controller = vodPlayerController;
        this.seconds = position;
    }
}
