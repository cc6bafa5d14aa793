/*
 * Value-change listener that rechecks all pickers through the NumberInputDialog whenever any one
 * of them changes; the changed picker and its old and new values go unused.
 */
package app.player2;

import android.widget.NumberPicker;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final NumberInputDialog controller;
    public final NumberPicker[] pickers;

    public PickerValueListener(NumberInputDialog controller, NumberPicker[] pickers) {
        this.controller = controller;
        this.pickers = pickers;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        this.controller.checkInput(this.pickers);
    }
}
