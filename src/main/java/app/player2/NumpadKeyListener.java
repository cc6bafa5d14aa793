/*
 * Key listener that types digits into a row of four NumberPickers, shifting earlier digits left as
 * a calculator display does. It consumes only key-up events of keys 7 to 16 or 144 to 153. After
 * the pickers change it posts a task to the main handler, and that task has the NumberInputDialog
 * check the new input.
 */
package app.player2;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.NumberPicker;

import app.config.CrashReporter;
import kotlin.Lazy;

public final class NumpadKeyListener implements DialogInterface.OnKeyListener {
    public final NumberInputDialog controller;
    public final NumberPicker[] pickers;

    public NumpadKeyListener(NumberPicker[] pickers, NumberInputDialog controller) {
        this.pickers = pickers;
        this.controller = controller;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled;
        NumberPicker[] pickers = this.pickers;
        NumberInputDialog controller = this.controller;
        // Labeled blocks route the event: breaking digitKey jumps to the code for keys 7 to 16,
        // breaking numpadKey to the code for keys 144 to 153, and anything else leaves handled
        // false.
        result: {
            digitKey: {
                numpadKey: {
                    if (event.getAction() == 1) {
                        if (7 <= keyCode && keyCode <= 16) {
                            break digitKey;
                        }

                        if (144 <= keyCode && keyCode <= 153) {
                            break numpadKey;
                        }
                    }

                    handled = false;
                    break result;
                }

                // shift the digits one picker to the left and put the pressed one last
                int index = 0;

                // Copies each picker from its right neighbour, so 1 2 3 4 followed by 5 becomes 2
                // 3 4 5; the array must hold at least four pickers.
                do {
                    pickers[index].setValue(pickers[index + 1].getValue());
                } while (++index < 3);

                // keyCode - 144 maps keys 144 to 153 to digits 0 to 9.
                pickers[3].setValue(keyCode - 144);
                CrashReporter reporter = CrashReporter.INSTANCE;
                // The delay is always -1, so the task is posted without delay, yet it still runs
                // later on the main thread instead of inside this callback.
                long delay = Integer.valueOf(-1).longValue();
                PickerRunnable task = new PickerRunnable(null, null, null, controller, pickers);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                }
                handled = true;
                break result;
            }

            int index = 0;

            do {
                pickers[index].setValue(pickers[index + 1].getValue());
            } while (++index < 3);

            // keyCode - 7 maps keys 7 to 16 to digits 0 to 9, e.g. key 12 sets 5.
            pickers[3].setValue(keyCode - 7);
            CrashReporter reporter = CrashReporter.INSTANCE;
            long delay = Integer.valueOf(-1).longValue();
            PickerApplyTask task = new PickerApplyTask(null, null, null, controller, pickers);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
            handled = true;
        }

        return handled;
    }
}
