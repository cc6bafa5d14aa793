/*
 * Shows the delayed progress spinner once its delay has passed. It only does so if the activity is
 * still usable and the helper has not been cancelled. Exceptions are reported to the crash
 * reporter.
 */
package app.player2;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class DialogShowRunnable implements Runnable {
    public final Activity activity;
    public final DelayedProgressDialog helper;
    public final WeakReference activityRef;

    public DialogShowRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, DelayedProgressDialog delayedProgressDialog, Activity activity2) {
        this.activityRef = weakReference3;
        this.helper = delayedProgressDialog;
        this.activity = activity2;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.activityRef;
            boolean allow = false;
            // With an activity reference, a collected activity or one that is finishing ends the
            // task. Without a reference, these checks are skipped and only the null check below
            // guards the show.
            if (weakReference != null) {
                Boolean valueOf = Boolean.valueOf(weakReference.get() == null);
                if (valueOf == null || !valueOf.booleanValue()) {
                    Activity activity2 = (Activity) this.activityRef.get();
                    if (activity2 != null) {
                        if (!activity2.isFinishing()) {
                            allow = true;
                        }
                        if (!allow) {
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
            // The cancelled flag is read here and again inside DelayedProgressDialog.show after
            // the dialog is built.
            if (!this.helper.cancelled.get() && this.activity != null) {
                DelayedProgressDialog.show(this.helper, this.activity);
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
