package app.player2;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

/**
 * One step of the 50 ms dismiss poll. It calls dismissWhenReady, which either closes the dialog or
 * posts another instance of this task. Exceptions are passed to the crash reporter.
 */
public final class DismissCheckRunnable implements Runnable {
    public final DelayedProgressDialog progressDialog;

    public DismissCheckRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, DelayedProgressDialog delayedProgressDialog) {
        this.progressDialog = delayedProgressDialog;
    }

    @Override
    public final void run() {
        try {
            this.progressDialog.dismissWhenReady();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
