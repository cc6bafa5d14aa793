/*
 * Forwards a dialog's cancel event to TrackedDialog.release, the same method OnDismissForwarder
 * calls on dismiss.
 */
package app.player2;

import android.content.DialogInterface;

public final class OnCancelForwarder implements DialogInterface.OnCancelListener {
    public final TrackedDialog owner;

    public OnCancelForwarder(TrackedDialog trackedDialog) {
        this.owner = trackedDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.owner.release();
    }
}
