/*
 * Deferred action that builds item through SettingsScreen2.buildEntries, passing fallbackItem
 * beside it, null where show passes its parent, and the fixed value 8.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowItemAction implements Function0<Unit> {

    public final ServiceSetupState context;
    public final SearchItem item;
    public final SearchItem fallbackItem;

    public ShowItemAction(ServiceSetupState context, SearchItem item, SearchItem fallbackItem) {
        this.context = context;
        this.item = item;
        this.fallbackItem = fallbackItem;
    }

    @Override
    public Unit invoke() {
        SettingsScreen2.buildEntries(SettingsScreen2.INSTANCE, context, item, fallbackItem, null, 8);
        return Unit.INSTANCE;
    }
}
