/*
 * Runnable that tells the owner's activity playback has started, passing any exception to the
 * crash reporter instead of letting it reach the handler's thread.
 */
package app.mediasource;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class MuteToggleTask implements Runnable {
    public final VideoSurfacePlayer owner;


    public MuteToggleTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VideoSurfacePlayer videoSurfacePlayer) {
        this.owner = videoSurfacePlayer;
    }

    @Override
    public final void run() {
        try {
            this.owner.config.activity.onPlaybackStarted();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
