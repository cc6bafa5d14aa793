/*
 * A shared, stateless dialog click listener that dismisses the dialog whichever button was
 * pressed; the button value is never checked.
 */
package app.settings2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        dialog.dismiss();
    }
}
