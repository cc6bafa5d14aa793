/*
 * Routes clicks on the search dialog's header buttons by a fixed id: 0 shows the dirs category, 1
 * closes the dialog, 2 opens search settings on the dialog's activity, and any other id shows the
 * live category.
 */
package app.player2;

import android.view.View;

import app.settings.SearchSettings;

public final class HomeClickListener implements View.OnClickListener {
    public final int id;
    public final SearchDialog this$0;

    public HomeClickListener(SearchDialog searchDialog, int id) {
        this.id = id;
        this.this$0 = searchDialog;
    }

    @Override
    public final void onClick(View view) {
        SearchDialog this$0 = this.this$0;
        switch (this.id) {
            case 0:
                this$0.showCategory("dirs", true);
                return;
            case 1:
                this$0.dismiss();
                return;
            case 2:
                new SearchSettings().show(this$0.activity, null);
                return;
            default:
                this$0.showCategory("live", true);
                return;
        }
    }
}
