/*
 * Dispatches clicks on the search dialog's action buttons by an id fixed at construction, so one
 * class serves several buttons. Ids 0 and 4, and any unlisted value, open a category in the
 * dialog, and id 2 closes it. Ids 1 and 3 are premium-only: 1 lists the dialog's recent queries in
 * a bottom sheet, and 3 starts system speech recognition. Without premium, both show the premium
 * message and do nothing else.
 */
package app.player2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import app.playback.AppContext;
import app.settings2.AppUi;

import wl.ztv.R;

public final class HomeActionClickListener implements View.OnClickListener {
    public final int id;
    public final SearchDialog this$0;

    public HomeActionClickListener(SearchDialog searchDialog, int id) {
        this.id = id;
        this.this$0 = searchDialog;
    }

    @Override
    public final void onClick(View view) {
        SearchDialog this$0 = this.this$0;
        // Any id outside 0 to 4 falls to the default and opens the archive category.
        switch (this.id) {
            case 0:
                this$0.showCategory("vod", true);
                return;
            case 1:
                AppContext appContext = AppContext.INSTANCE;

                if (!AppContext.getContext().isPremium()) {
                    String string = AppContext.getContext().getString(R.string.feature_requires_premium);
                    AppUi.INSTANCE.showMessage(this$0.activity, string, null);
                    return;
                }
                String string3 = AppContext.getContext().getString(R.string.category_recent_channels);
                BottomSheet bottomSheet = new BottomSheet(string3, null, false, 6);
                for (String query : this$0.recentQueries) {
                    // Each query becomes one item whose action is a SetTitleLambda bound to that
                    // query, and items follow the iteration order of recentQueries.
                    BottomSheet.addItem$default(bottomSheet, query, 0, null, 0, new SetTitleLambda(this$0, query), null, false, false, null, null, null, null, null, false, null, null, null, null, 262126);
                }
                bottomSheet.show(this$0.activity);
                return;
            case 2:
                this$0.dismiss();
                return;
            case 3:
                AppContext appContext2 = AppContext.INSTANCE;

                if (AppContext.getContext().isPremium()) {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    try {
                        // The recognition result comes back to the activity under request code
                        // 1011, not to this listener.
                        this$0.activity.startActivityForResult(intent, 1011);
                    } catch (ActivityNotFoundException e) {
                        AppUi.INSTANCE.showMessage(this$0.activity, "Recognizer not available", null);
                    }
                    return;
                }
                AppUi.INSTANCE.showMessage(this$0.activity, AppContext.getContext().getString(R.string.feature_requires_premium), null);
                return;
            case 4:
                this$0.showCategory("all", false);
                return;
            default:
                this$0.showCategory("archive", false);
                return;
        }
    }
}
