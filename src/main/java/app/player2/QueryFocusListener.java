package app.player2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the soft keyboard when the search dialog's query field gets the focus.
 */
public final class QueryFocusListener implements View.OnFocusChangeListener {
    public final SearchDialog dialog;

    public QueryFocusListener(SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (input != null) {
                input.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
