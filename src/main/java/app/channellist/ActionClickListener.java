/*
 * Click handler for the search panel's buttons, with the button chosen by action: 0 closes the
 * panel through its callbacks, 1 opens a sort-order bottom sheet that the callbacks fill, and any
 * other value asks the callbacks to sort. The sort sheet is for premium users only; others get a
 * message instead.
 */
package app.channellist;

import android.view.View;

import app.playback.AppContext;
import app.player2.BottomSheet;
import app.settings2.AppUi;

import wl.ztv.R;

public final class ActionClickListener implements View.OnClickListener {
    public final SearchPanel owner;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.owner.callbacks.onClose.invoke();
                break;
            case 1:
                SearchPanel owner2 = this.owner;
                // Non-premium users see the message and the sheet is never built.
                if (!AppContext.getContext().isPremium()) {
                    AppUi.INSTANCE.showMessage(owner2.activity, AppContext.getContext().getString(R.string.feature_requires_premium), null);
                    return;
                }
                BottomSheet bottomSheet = new BottomSheet(AppContext.getContext().getString(R.string.select_sort_order), null, false, 6);
                owner2.callbacks.fillSidebar(bottomSheet);
                bottomSheet.show(owner2.activity);
                break;
            default:
                this.owner.callbacks.onSortRequested();
                break;
        }
    }

    /**
     * action picks the onClick branch; values other than 0 and 1 all fall through to the sort
     * request.
     */
    public ActionClickListener(SearchPanel searchPanel, int i) {
        this.action = i;
        switch (i) {
            case 1:
                this.owner = searchPanel;
                return;
            default:
                this.owner = searchPanel;
                return;
        }
    }
}
