/*
 * Deferred task that runs NumberInputDialog.checkInput on the given pickers and reports any
 * exception, including one from the validator, instead of letting it escape the running thread.
 */
package app.player2;

import android.widget.NumberPicker;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;

public final class PickerRunnable implements Runnable {
    public final NumberInputDialog dialog;
    public final NumberPicker[] pickers;

    @Override
    public final void run() {
        try {
            dialog.checkInput(pickers);
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
        }
    }
    public PickerRunnable(WeakReference contextRef, WeakReference viewRef, WeakReference rowRef, NumberInputDialog dialog, NumberPicker[] pickers) {
    this.dialog = dialog;
    this.pickers = pickers;
}
}
