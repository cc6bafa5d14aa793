package app.mediasource;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

import u4.t1_2;

/**
 * Re-seeks to the default position, then prepares and plays. This recovers a live stream that fell
 * behind its window.
 */
public final class ReseekRunnable implements Runnable {
    public final t1_2 player;

    public ReseekRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, t1_2 player) {
        this.player = player;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Exceptions are reported rather than thrown, because this runs on the main handler.
        try {
            t1_2 target = this.player;
            target.j(target.D(), -9223372036854775807L);
            this.player.c();
            this.player.b(true);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportError(e, null);
        }
    }
}
