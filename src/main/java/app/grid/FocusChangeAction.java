/*
 * Focus listener that runs the stored action each time its view gains focus; losing focus does
 * nothing, and the action must be non-null.
 */
package app.grid;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FocusChangeAction implements View.OnFocusChangeListener {
    public final Function0 action;

    public FocusChangeAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Function0 callback = this.action;
        if (hasFocus) {
            callback.invoke();
        }
    }
}
