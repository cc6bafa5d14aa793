/*
 * Keeps the bottom sheet it was made with and dismisses it on each click; the clicked view is not
 * looked at.
 */
package app.playback;

import android.view.View;

import app.player2.BottomSheet;

/** The bottom sheet's click_catcher area: a tap outside the items closes the sheet. */
public final class ClickCatcherListener implements View.OnClickListener {
    public final BottomSheet sheet;

    public ClickCatcherListener(BottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
    }
}
