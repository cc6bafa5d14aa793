/*
 * Calls refreshProgress(true) on a VodPlayerController and sends any exception to the crash
 * reporter. PlaybackListener posts it on the main handler once the player is ready.
 */
package app.playback;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class ReloadTask implements Runnable {
    public final VodPlayerController controller;

    @Override
    public final void run() {
        try {
            controller.refreshProgress(true);
        } catch (Exception th) {
            CrashReporter.instance.reportCrash(th, null);
        }
    }

    public ReloadTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            VodPlayerController vodPlayerController) {
        this.controller = vodPlayerController;
    }
}
