/*
 * Fills the dialog's entry field with the given text, hides the soft keyboard for the captured
 * activity, and then gives focus to the apply button. Focus moves last, after the keyboard is
 * hidden.
 */
package app.player2;

import android.app.Activity;

public final class SetTextAndFocusLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final TextInputDialog owner;
    public final String text;

    public SetTextAndFocusLambda(TextInputDialog textInputDialog, String str, Activity activity2) {
        super(0);
        this.owner = textInputDialog;
        this.text = str;
        this.activity = activity2;
    }

    @Override
    public final Object invoke() {
        this.owner.entryField.setText(this.text);
        this.owner.hideKeyboard(this.activity);
        this.owner.applyButton.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
