/*
 * Zero-argument action that edits one setting in either of two ways. If the item has an
 * onLongClick handler, it first stores an OpenSettingsAction2 built from the host, nextItem and
 * parentItem as the host's pendingAction, then calls that handler. Otherwise it opens a
 * TextInputDialog titled by the item's title function and prefilled with the setting's current
 * string. Its answer goes to a SettingChangeHandler for the item, host and nextItem.
 */
package app.settings;

import android.app.Activity;
import app.player2.TextInputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final SearchItem item;
    public final ServiceSetupState host;
    public final SearchItem nextItem;
    public final SearchItem parentItem;

    public OpenDialogAction(SearchItem item, ServiceSetupState host, SearchItem nextItem, SearchItem parentItem) {
        super(0);
        this.item = item;
        this.host = host;
        this.nextItem = nextItem;
        this.parentItem = parentItem;
    }

    @Override
    public Unit invoke() {
        SearchItem item = this.item;
        if (item.onLongClick != null) {
            ServiceSetupState host = this.host;
            SearchItem nextItem = this.nextItem;
            SearchItem parentItem = this.parentItem;
            // The pending action is already set when onLongClick runs, so anything the handler
            // does with host.pendingAction sees this OpenSettingsAction2.
            host.pendingAction = new OpenSettingsAction2(host, nextItem, parentItem);
            this.item.onLongClick.invoke(this.host);
        } else {
            // No custom handler: ask for the value in a text input dialog
            Function1<ServiceSetupState, String> title = item.title;
            String text;
            // A missing title function and a function that returns null both leave the dialog
            // title as the empty string.
            if (title == null || (text = title.invoke(this.host)) == null) {
                text = "";
            }
            TextInputDialog dialog = new TextInputDialog(text, false, false, 6);
            // The setting's stored string becomes the dialog's starting text.
            TextInputDialog.applyText(dialog, Settings.getString(this.item.icon, false, 1, null), null, 2);
            ServiceSetupState host2 = this.host;
            Activity activity = host2.activity;
            // The change handler receives the item, host and nextItem; parentItem is used only in
            // the long-click branch above.
            dialog.showInputDialog(activity, null, new SettingChangeHandler(item, host2, this.nextItem));
        }
        return Unit.INSTANCE;
    }
}
