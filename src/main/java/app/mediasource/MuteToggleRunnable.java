/*
 * Tells the engine's activity that the first video frame has been rendered, and reports any
 * exception to CrashReporter instead of letting it escape.
 */
package app.mediasource;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class MuteToggleRunnable implements Runnable {
    public final ExoPlayerEngine engine;

    public MuteToggleRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ExoPlayerEngine exoPlayerEngine) {
        this.engine = exoPlayerEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Posted on the main handler by the engine's onRenderedFirstFrame listener.
            this.engine.config.activity.onFirstFrameRendered();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportError(e, null);
        }
    }
}
