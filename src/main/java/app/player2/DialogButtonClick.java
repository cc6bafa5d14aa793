/*
 * Click handler for the two buttons of a VodInfoDialog. The constructor used decides the action,
 * since both constructors take the same two objects in opposite order. Action 0 closes the dialog
 * and hands the item to CatalogLoader.load with the prefetch service. Any other action opens
 * ItemMenu for the item and leaves the dialog open.
 */
package app.player2;

import android.app.Activity;
import android.view.View;

import app.actions.ItemMenu;
import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import app.strings.StringDecoder;

public final class DialogButtonClick implements View.OnClickListener {
    public final int action;
    public final VodInfoDialog dialog;
    public final Activity activity;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                VodInfoDialog vodDialog = this.dialog;
                Activity activity = this.activity;
                StringDecoder.decode(-222073627064732L);
                StringDecoder.decode(-222103691835804L);
                vodDialog.dismiss();
                CatalogLoader.load(PlaybackManager.prefetchService, activity, vodDialog.item, false, false, null, 28);
                return;
            }
            default: {
                Activity activity = this.activity;
                VodInfoDialog vodDialog = this.dialog;
                StringDecoder.decode(-222146641508764L);
                StringDecoder.decode(-222189591181724L);
                ItemMenu.INSTANCE.show(activity, vodDialog.item, null, null);
                return;
            }
        }
    }

    /**
     * Argument order (activity, dialog) selects action 1, the item menu.
     */
    public DialogButtonClick(Activity activity, VodInfoDialog vodDialog) {
    this.action = 1;
    this.activity = activity;
    this.dialog = vodDialog;
}

    /**
     * Argument order (dialog, activity) selects action 0, dismiss and load.
     */
    public DialogButtonClick(VodInfoDialog vodDialog, Activity activity) {
    this.action = 0;
    this.dialog = vodDialog;
    this.activity = activity;
}
}
