/*
 * Main-thread job posted by AppUi.showMessage when no activity is given: it shows the message as a
 * Toast on the application context and reports any exception to CrashReporter instead of letting
 * it reach the looper.
 */
package app.settings2;

import android.widget.Toast;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.playback.AppContext;

public final class ToastRunnable implements Runnable {
    public final String message;

    public ToastRunnable(
            WeakReference weakReference,
            WeakReference weakReference2,
            WeakReference weakReference3,
            String message
    ) {
        this.message = message;
    }

    @Override
    public final void run() {
        try {
            // 0 is Toast.LENGTH_SHORT.
            int i = 0;
            Toast.makeText(
                    AppContext.getInstance(),
                    message,
                    i
            ).show();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
