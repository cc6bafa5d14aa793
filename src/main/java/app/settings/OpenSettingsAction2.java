/*
 * Opens a settings page when invoked, asking SettingsScreen2 to build entries for the given item
 * and dialog item with the shared state.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSettingsAction2 extends Lambda implements Function0 {

    public final ServiceSetupState context;
    public final SearchItem item;
    public final SearchItem dialogItem;

    public Object invoke() {
        // The null and 8 are passed as they stand; the action returns only Unit.
        SettingsScreen2.buildEntries(SettingsScreen2.INSTANCE, this.context, item, dialogItem, null, 8);
        return Unit.INSTANCE;
    }

    public OpenSettingsAction2(ServiceSetupState context, SearchItem item, SearchItem dialogItem) {
        super(0);
        this.context = context;
        this.item = item;
        this.dialogItem = dialogItem;
    }
}
