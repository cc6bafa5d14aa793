/*
 * Runnable that closes the owner's dialog if it is currently showing. An IllegalArgumentException
 * from dismiss is ignored. Any other exception, including the NullPointerException raised when the
 * owner has no dialog, goes to CrashReporter instead of escaping run.
 */
package app.player2;

import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.config.CrashReporter;

public final class DismissDialogTask implements Runnable {
    public final BaseDialog owner;

    public DismissDialogTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, BaseDialog baseDialog) {
        this.owner = baseDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Dialog dialog = this.owner.dialog;
            Objects.requireNonNull(dialog);
            if (dialog.isShowing()) {
                Dialog dialog2 = this.owner.dialog;
                Objects.requireNonNull(dialog2);
                dialog2.dismiss();
            }
        } catch (IllegalArgumentException unused) {
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
