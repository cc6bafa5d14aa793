/*
 * Deferred action that rebuilds the settings entries through SettingsScreen2.buildEntries for its
 * state and two items; ProviderListBuilder stores one as the state's pending action before it
 * calls an entry's long-click handler.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshServiceAction extends Lambda implements Function0 {
    public final ServiceSetupState state;
    public final SearchItem item;
    public final SearchItem childItem;

    @Override
    public Object invoke() {
        SettingsScreen2.buildEntries(SettingsScreen2.instance, state, item, childItem, null, 8);
        return Unit.INSTANCE;
    }

    public RefreshServiceAction(ServiceSetupState state, SearchItem item, SearchItem childItem) {
        super(0);
        this.state = state;
        this.item = item;
        this.childItem = childItem;
    }

}
