/*
 * Click handler for RepositionDialog buttons, chosen by action. Action 0 moves the insertion slot
 * up one unless it is already at 0, and action 1 moves it past the last item. Any other value
 * confirms.
 */
package app.player2;

import android.view.View;

public final class RepositionClick implements View.OnClickListener {
    public final RepositionDialog dialog;
    public final int action;

    @Override
    public final void onClick(View v) {
        RepositionDialog dialog = this.dialog;
        switch (action) {
            case 0:
                if (dialog.position > 0) {
                    dialog.position -= 1;
                    dialog.refreshLists();
                }
                return;
            case 1:
                dialog.moveToEnd();
                return;
            case 2:
            default:
                RepositionDialog repositionDialog = dialog;
                // onSelected gets the slot only when it differs from selected's index in items;
                // the dialog closes either way.
                if (repositionDialog.position != repositionDialog.items.indexOf(repositionDialog.selected)) {
                    repositionDialog.onSelected.invoke(repositionDialog.position);
                }
                repositionDialog.dismiss();
                return;
        }
    }
    public RepositionClick(RepositionDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
}
}
