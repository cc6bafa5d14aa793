/*
 * Keeps the dialog it was built for and calls its dismiss on every click, without looking at which
 * view was tapped; one instance serves one dialog.
 */
package app.playback;

import android.view.View;

import app.player2.BaseDialog;

/** The dialog's click_catcher area (the space around its content): a tap closes the dialog. */
public final class ClickCatcher implements View.OnClickListener {
    public final BaseDialog dialog;

    public ClickCatcher(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
