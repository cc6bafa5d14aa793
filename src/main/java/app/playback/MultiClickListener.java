/*
 * Exactly one of the two fields is set, by whichever constructor was used; onClick checks the
 * dialog first and turns to the search only when there is no dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.player2.LetterSearchDialog;

/**
 * Buttons of the letter search: given the dialog window it hides it (hide button), given the
 * search it clears the typed text (clear button).
 */
public final class MultiClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LetterSearchDialog search;

    public MultiClickListener(Dialog dialog) {
        this.dialog = dialog;
        this.search = null;
    }

    public MultiClickListener(LetterSearchDialog search) {
        this.dialog = null;
        this.search = search;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
            return;
        }
        TextView valueView = search.getCurrentValueView();
        // With no value view there is nothing to clear; otherwise the typed text is emptied and
        // the search is refreshed with false.
        if (valueView != null) {
            valueView.setText("");
            search.refresh(false);
        }
    }
}
