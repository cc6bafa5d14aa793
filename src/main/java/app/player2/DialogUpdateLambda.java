/*
 * Callback for a dialog held through a weak reference, so the dialog can be collected while this
 * callback is still pending. If the dialog is gone, it does nothing. If the dialog is dismissible
 * and still showing, it posts a DismissDialogTask to the main handler. Otherwise it starts the
 * dialog's countdown with the stored number.
 */
package app.player2;

import android.os.Handler;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;

public final class DialogUpdateLambda extends Lambda implements Function0 {
    public final WeakReference<BaseDialog> dialogRef;
    public final Number countdown;

    public DialogUpdateLambda(WeakReference<BaseDialog> weakReference, Number number) {
        super(0);
        this.dialogRef = weakReference;
        this.countdown = number;
    }

    @Override
    public Object invoke() {
        BaseDialog baseDialog = this.dialogRef.get();
        if (baseDialog == null) {
            return Unit.INSTANCE;
        }
        // A dismissible dialog that is no longer showing takes this branch too, so its countdown
        // is never restarted.
        if (baseDialog.isDismissible()) {
            if (baseDialog.dialog.isShowing()) {
                // -1 is not positive, so the post branch below is always taken and the dismiss
                // runs on the main thread without delay.
                long delay = Integer.valueOf(-1).longValue();
                DismissDialogTask task = new DismissDialogTask(null, null, null, baseDialog);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                }
            }
            return Unit.INSTANCE;
        }
        baseDialog.startCountdown(this.countdown);
        return Unit.INSTANCE;
    }
}
