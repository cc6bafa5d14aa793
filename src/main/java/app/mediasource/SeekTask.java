/*
 * Reopens the stream at a new position. It stops the owner's VideoView, records the position as
 * the controller's shift, clears its prepared flag and opens the given url, reporting any
 * exception instead of throwing.
 */
package app.mediasource;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.player.PlaybackController;

public final class SeekTask implements Runnable {
    public final VideoSurfacePlayer owner;
    public final long position;
    public final String url;


    public SeekTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VideoSurfacePlayer videoSurfacePlayer, long position, String url) {
        this.owner = videoSurfacePlayer;
        this.position = position;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            this.owner.videoView.stopPlayback();
            long position = this.position;
            long seconds = position / 1000;
            VideoSurfacePlayer owner = this.owner;
            PlaybackController config = owner.config;
            // seekTo subtracts this shift, so a seek to 65000 after a reopen at 60000 moves the
            // player to 5000.
            config.shiftMs = position;
            config.isPrepared = false;
            owner.openUrl(this.url);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
