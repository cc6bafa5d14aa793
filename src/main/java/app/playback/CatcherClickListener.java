/*
 * A click listener that keeps the info sheet it was built for and dismisses it on any tap,
 * whatever view reports the click.
 */
package app.playback;

import android.view.View;

import app.player2.InfoSheetDialog;

/** The info sheet's click_catcher area: a tap closes the sheet. */
public final class CatcherClickListener implements View.OnClickListener {
    public final InfoSheetDialog dialog;

    public CatcherClickListener(InfoSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
