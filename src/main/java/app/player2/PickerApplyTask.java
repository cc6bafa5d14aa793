/*
 * Runnable posted after a digit key that has the NumberInputDialog check the current picker
 * values, passing any exception to CrashReporter instead of letting it leave run.
 */
package app.player2;

import android.widget.NumberPicker;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;

public final class PickerApplyTask implements Runnable {
    public final NumberPicker[] pickers;
    public final NumberInputDialog controller;

    /**
     * The three weak references are accepted but not kept.
     */
    public PickerApplyTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, NumberInputDialog controller, NumberPicker[] pickers) {
        this.controller = controller;
        this.pickers = pickers;
    }

    @Override
    public final void run() {
        try {
            this.controller.checkInput(this.pickers);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }

    }
}
