/*
 * Job that AppUi.showSnackbar posts to the main handler when called off the main thread; run calls
 * showSnackbar again with the same view and message, now on the main looper, and reports any
 * exception instead of letting it reach the looper.
 */
package app.settings2;

import android.view.View;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class SnackbarRunnable implements Runnable {
    public final View view;
    public final String message;

    public SnackbarRunnable(
            WeakReference weakReference,
            WeakReference weakReference2,
            WeakReference weakReference3,
            View view,
            String message
    ) {
        this.view = view;
        this.message = message;
    }

    @Override
    public final void run() {
        try {
            AppUi ui = AppUi.INSTANCE;
            // Duration is null here, so the message length chooses it.
            ui.showSnackbar(this.view, this.message, null);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
