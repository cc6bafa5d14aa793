/*
 * Appends the character for a tapped suggestion to the letter search dialog's value, then
 * refreshes the results with true.
 */
package app.player2;

import android.view.View;
import android.widget.AdapterView;

public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
    public final LetterSearchDialog search;

    public SuggestionClickListener(LetterSearchDialog letterSearchDialog) {
        this.search = letterSearchDialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        String str = this.search.buttonsAdapter.getItem(position);
        if (str == null) {
            str = "";
        }
        // Single-character entries are appended as they are. Longer entries contribute only their
        // second character, so xA appends A.
        if (str.length() != 1) {
            str = kotlin.text.StringsKt.take(str.substring(1), 1);
        }
        this.search.currentValueView.setText(this.search.currentValueView.getText() + str);
        this.search.refresh(true);
    }
}
