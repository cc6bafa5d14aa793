/*
 * Turns key presses in the letter search dialog into edits of its current value text. Results are
 * refreshed with false after each edit.
 */
package app.player2;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import app.settings2.KeyCodeSets;

public final class SearchKeyListener implements DialogInterface.OnKeyListener {
    public final LetterSearchDialog search;

    public SearchKeyListener(LetterSearchDialog letterSearchDialog) {
        this.search = letterSearchDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean hasText = true;
        // Only the first key-down event of a press is handled. Releases, auto-repeats and keys in
        // the three KeyCodeSets return false, so the dialog's default handling still sees them.
        if (keyEvent.getAction() != 0 || keyEvent.getRepeatCount() != 0 || KeyCodeSets.secondaryKeyCodes.contains(keyCode) || KeyCodeSets.primaryKeyCodes.contains(keyCode) || KeyCodeSets.tertiaryKeyCodes.contains(keyCode)) {
            return false;
        }
        // 67 is the delete key, and it removes the last character, so ABC becomes AB. The key is
        // consumed even when the text is already empty.
        if (keyCode == 67) {
            CharSequence text = this.search.currentValueView.getText();
            if (text.length() <= 0) {
                hasText = false;
            }
            if (hasText) {
                TextView textView = this.search.currentValueView;
                CharSequence shortened = kotlin.text.StringsKt.take(text, text.length() - 1);
                textView.setText(shortened);
                this.search.refresh(false);
            }
            return true;
        }
        int unicodeChar = keyEvent.getUnicodeChar();
        // Keys without a printable character, such as arrows, report 0 and are left unhandled.
        if (unicodeChar == 0) {
            return false;
        }
        String typed = String.valueOf((char) unicodeChar);
        TextView textView2 = this.search.currentValueView;
        TextView textView3 = this.search.currentValueView;
        textView2.setText(textView3.getText() + typed);
        this.search.refresh(false);
        return true;
    }
}
