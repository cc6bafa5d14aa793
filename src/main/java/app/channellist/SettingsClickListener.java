/*
 * Click handler for two search-panel buttons chosen by action: 0 opens a settings bottom sheet
 * filled by the panel callbacks' fillMenu, and any other value refreshes the panel's items for
 * premium users and shows a message to everyone else.
 */
package app.channellist;

import android.view.View;

import app.playback.AppContext;
import app.player2.BottomSheet;
import app.settings2.AppUi;

import wl.ztv.R;

public final class SettingsClickListener implements View.OnClickListener {
    public final SearchPanel owner;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SearchPanel owner = this.owner;
                BottomSheet bottomSheet = new BottomSheet(AppContext.getContext().getString(R.string.menu_settings), null, false, 6);
                owner.callbacks.fillMenu(bottomSheet);
                bottomSheet.show(owner.activity);
                break;
            default:
                SearchPanel owner2 = this.owner;
                // Non-premium users get the message and refreshItems is not called.
                if (!AppContext.getContext().isPremium()) {
                    AppUi.INSTANCE.showMessage(owner2.activity, AppContext.getContext().getString(R.string.feature_requires_premium), null);
                    return;
                } else {
                    owner2.refreshItems();
                    return;
                }
        }
    }

    public SettingsClickListener(SearchPanel searchPanel, int i) {
        // action is read on every click to pick the branch.
        this.action = i;
        this.owner = searchPanel;
    }
}
