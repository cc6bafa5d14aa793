/*
 * Click listener for RepositionDialog whose kind picks the action: kind 0 jumps back to position
 * 0, and any other kind calls selectNext on the dialog.
 */
package app.player2;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final RepositionDialog owner;

    public ClickDispatcher(RepositionDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {

        switch (this.kind) {
            case 0:
                RepositionDialog dialog = this.owner;
                // Refreshes only when the position actually changes, so a click at position 0 does
                // nothing.
                if (dialog.position > 0) {
                    dialog.position = 0;
                    dialog.refreshLists();
                }
                return;
            default:
                this.owner.selectNext();
        }
    }
}
