/*
 * Finishes the activity held by the VOD player controller. A failure, such as a null activity
 * field, is reported to CrashReporter rather than thrown from the runnable.
 */
package app.playback;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class FinishActivityTask implements Runnable {
    public final VodPlayerController host;

    @Override
    public final void run() {
        try {
            this.host.activity.finish();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public FinishActivityTask(WeakReference callerRef, WeakReference viewRef, WeakReference lifecycleOwnerRef, VodPlayerController host) {
        this.host = host;
    }
}
