/*
 * Shows a centered progress spinner after a delay, unless it is dismissed first. The constructor
 * posts a DialogShowRunnable to the main handler, which calls show. Once the dialog is visible,
 * dismissWhenReady keeps re-posting a DismissCheckRunnable every 50 ms until cancel sets the
 * shared flag, then closes the dialog. The AtomicBoolean and the dialog field are the only state
 * shared between these steps, so cancel may be called at any time, before or after the spinner
 * appears.
 */
package app.player2;

import android.app.Activity;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import app.config.CrashReporter;
import app.settings.Settings;

public final class DelayedProgressDialog {
    /**
     * Set by cancel and never cleared. It is checked before showing and on each poll, so a cancel
     * that lands during the delay keeps the spinner from ever appearing.
     */
    public final AtomicBoolean cancelled;
    /**
     * Null until show has displayed a dialog; cancel dismisses whatever is stored here.
     */
    public androidx.appcompat.app.AppCompatDialog dialog;

    public DelayedProgressDialog(Activity activity, long delay, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this.cancelled = new AtomicBoolean(false);
        CrashReporter reporter = CrashReporter.INSTANCE;
        System.currentTimeMillis();
        long offset = CrashReporter.clockOffset;
        WeakReference activityRef = activity != null ? new WeakReference<>(activity) : null;
        DialogShowRunnable showRunnable = new DialogShowRunnable(null, null, activityRef, this, activity);
        // A delay of zero or less is posted right away instead of through postDelayed.
        if (delay <= 0L) {
            ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).post(showRunnable);
        } else {
            ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).postDelayed(showRunnable, delay);
        }
    }

    public static final void show(DelayedProgressDialog progressDialog, Activity activity) {
        androidx.appcompat.app.AppCompatDialog dialog = new androidx.appcompat.app.AppCompatDialog(activity, 0);
        // When the dim-disable setting is on, the darkened backdrop behind the dialog is removed.
        if (Settings.getBoolean$default(Settings.DISABLE_DIALOG_DIM, false, 1, null)) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window1 = dialog.getWindow();
        if (window1 != null) {
            // Gravity 17 is center, so the small dialog sits in the middle of the screen.
            window1.setGravity(17);
        }
        // Feature 1 removes the title bar, and it has to be requested before the content view is
        // set below.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        FrameLayout layout = new FrameLayout(activity);
        layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        layout.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(-2, -2, 17));
        dialog.getDelegate().setContentView(layout);
        // Checked again because cancel can run between posting and this point; the dialog is built
        // but never shown or stored in that case.
        if (!progressDialog.cancelled.get()) {
            dialog.show();
            progressDialog.dialog = dialog;
            progressDialog.dismissWhenReady();
        }
    }

    public final void cancel() {
        this.cancelled.set(true);
        androidx.appcompat.app.AppCompatDialog current = this.dialog;
        if (current != null) {
            current.dismiss();
        }
    }

    /**
     * Polls the cancelled flag on the main handler every 50 ms through DismissCheckRunnable, which
     * calls back into this method. The loop ends only once the flag is set, at which point the
     * stored dialog is dismissed.
     */
    public final void dismissWhenReady() {
        if (this.cancelled.get()) {
            // An IllegalArgumentException from dismiss is swallowed, so the final poll returns
            // quietly.
            try {
                androidx.appcompat.app.AppCompatDialog current = this.dialog;
                if (current != null) {
                    current.dismiss();
                }
            } catch (IllegalArgumentException e) {
            }
            return;
        }
        CrashReporter reporter = CrashReporter.INSTANCE;
        long longValue = Integer.valueOf(50).longValue();
        DismissCheckRunnable check = new DismissCheckRunnable(null, null, null, this);
        if (longValue <= 0L) {
            ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).post(check);
        } else {
            ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).postDelayed(check, longValue);
        }
    }

    /** Closes the spinner, or keeps it from showing when it has not shown yet. */
    public final void dismiss() {
        cancel();
    }

    public DelayedProgressDialog(Activity activity, long delay, int mask) {
        // Bit 2 of mask replaces the given delay with 333 ms. For example, new
        // DelayedProgressDialog(activity, 0, 2) waits 333 ms, while mask 0 keeps the given delay.
        this(activity, (mask & 2) != 0 ? Integer.valueOf(333).longValue() : delay, null);
    }
}
