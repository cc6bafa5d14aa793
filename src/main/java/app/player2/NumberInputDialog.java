/*
 * Four-digit code entry dialog: each digit is a NumberPicker from 0 to 9, and the joined digits go
 * to a validator whose true result closes the dialog. show builds the base dialog and fills or
 * hides the title. It then wires each picker to a PickerValueListener and the dialog keys to a
 * NumpadKeyListener, and displays the dialog. checkInput does the validation and is what
 * PickerRunnable calls.
 */
package app.player2;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.playback.ClickCatcher;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class NumberInputDialog extends BaseDialog {
    public final String title;
    public final int titleRes;
    public final Function1 validator;

    public NumberInputDialog(String title, int titleRes, Function1 validator, int mask) {
        super(4);
        // Bit 1 of mask discards the title and bit 2 discards titleRes, so mask 2 keeps the title
        // and sets titleRes to 0.
        this.title = (mask & 1) != 0 ? null : title;
        this.titleRes = (mask & 2) != 0 ? 0 : titleRes;
        this.validator = validator;
    }

    /** A dialog with a literal title; validator is called with the entered code. */
    public NumberInputDialog(String title, Function1 validator) {
        this(title, 0, validator, 2);
    }

    @Override
    public void show(Activity activity) {
        super.show(activity);
        View v = dialog.findViewById(wl.ztv.R.id.click_catcher);
        if (v != null) v.setOnClickListener(new ClickCatcher(this));
        TextView titleView = (TextView) dialog.findViewById(wl.ztv.R.id.title);
        String text = title;
        // A literal title wins over the resource; with neither, the title view is hidden.
        if (text == null) {
            int res = titleRes;
            text = res != 0 ? activity.getString(res) : null;
        }
        if (text == null) titleView.setVisibility(View.GONE);
        else titleView.setText(text);
        NumberPicker[] pickers = new NumberPicker[4];
        pickers[0] = (NumberPicker) dialog.findViewById(wl.ztv.R.id.digit1);
        pickers[1] = (NumberPicker) dialog.findViewById(wl.ztv.R.id.digit2);
        pickers[2] = (NumberPicker) dialog.findViewById(wl.ztv.R.id.digit3);
        pickers[3] = (NumberPicker) dialog.findViewById(wl.ztv.R.id.digit4);
        int i = 0;
        // The loop runs for indices 0 to 3. After the last picker it replaces the base key
        // listener with NumpadKeyListener and shows the dialog, which the base show does not do.
        do {
            int next = i + 1;
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(9);
            pickers[i].setOnValueChangedListener(new PickerValueListener(this, pickers));
            pickers[i].setWrapSelectorWheel(true);
            if (next >= 4) {
                dialog.setOnKeyListener(new NumpadKeyListener(pickers, this));
                dialog.show();
                return;
            }
            i = next;
        } while (true);
    }
    @Override
    public int getLayoutId() {return wl.ztv.R.layout.number_input4_widget;}
    public final void checkInput(NumberPicker[] pickers) {
        ArrayList arrayList = new ArrayList(pickers.length);
        for (NumberPicker picker : pickers) {
            // Each value is 0 to 9, so joining with an empty separator gives exactly four
            // characters; pickers at 1, 2, 0, 7 yield "1207".
            arrayList.add((short) picker.getValue());
        }
        // The validator must return a Boolean; on false the dialog stays open.
        if (((Boolean) validator.invoke(CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null))).booleanValue()) dialog.dismiss();
    }
}
