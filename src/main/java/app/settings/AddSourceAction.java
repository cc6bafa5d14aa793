/*
 * A zero-argument callback that appends newItem to the item list held by a ServiceSetupState and
 * then rebuilds the settings entries around entry, returning Unit.INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddSourceAction extends Lambda implements Function0 {
    public final ServiceSetupState context;
    public final SearchItem newItem;
    public final SearchItem entry;

    @Override
    public Object invoke() {
        context.items.add(newItem);
        // The rebuild runs after the add, so the rebuilt entries include newItem.
        SettingsScreen2.buildEntries(SettingsScreen2.instance, context, entry, null, null, 12);
        return Unit.INSTANCE;
    }

    public AddSourceAction(ServiceSetupState context, SearchItem newItem, SearchItem entry) {
        super(0);
        this.context = context;
        this.newItem = newItem;
        this.entry = entry;
    }

}
