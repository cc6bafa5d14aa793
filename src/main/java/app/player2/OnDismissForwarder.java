/*
 * Forwards a dialog's dismiss event to TrackedDialog.release, the same method OnCancelForwarder
 * calls on cancel.
 */
package app.player2;

import android.content.DialogInterface;

public final class OnDismissForwarder implements DialogInterface.OnDismissListener {
    public final TrackedDialog owner;

    public OnDismissForwarder(TrackedDialog trackedDialog) {
        this.owner = trackedDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.release();
    }
}
