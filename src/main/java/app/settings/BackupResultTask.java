/*
 * Shows the outcome of a backup: it closes the progress dialog, then shows either an error message
 * or the backup text in a QR code dialog.
 */
package app.settings;

import java.lang.ref.WeakReference;

import wl.ztv.R;
import app.config.CrashReporter;
import app.player2.DelayedProgressDialog;
import app.player2.QrCodeDialog;
import app.playback.AppContext;
import app.settings2.AppUi;

public final class BackupResultTask implements Runnable {

    public final DelayedProgressDialog backupTask;
    public final String message;
    public final ServiceSetupState context;

    public final void run() {
        try {
            // Cancelling comes before the branch, so the progress dialog is closed on both the
            // error and the success path.
            backupTask.cancel();
            // A null message is treated as a failed backup.
            if (message == null) {
                AppUi.INSTANCE.showMessage(context.activity, AppContext.getContext().getString(R.string.error_occurred), null);
            } else {
                new QrCodeDialog(AppContext.getContext().getString(R.string.btn_backup_info), message).show(context.activity);
            }

        } catch (Exception e) {
            // Exceptions from the UI calls are reported rather than rethrown, so the Runnable ends
            // quietly.
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public BackupResultTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, DelayedProgressDialog backupTask, String message, ServiceSetupState context) {
        this.backupTask = backupTask;
        this.message = message;
        this.context = context;
    }
}
