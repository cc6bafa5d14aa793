package app.settings;

import app.collections.Lambda;
import oa.Unit;
import za.Function0;

/**
 * Deferred rebuild of settings entries for one item and its parent.
 */
public final class EpgReloadTask extends Lambda implements Function0 {
    public final ServiceSetupState state;
    public final PreferenceItem item;
    public final PreferenceItem parent;

    public EpgReloadTask(ServiceSetupState serviceSetupState, PreferenceItem preferenceItem, PreferenceItem preferenceItem2) {
        super(0);
        this.state = serviceSetupState;
        this.item = preferenceItem;
        this.parent = preferenceItem2;
    }

    @Override
    public final Object invoke() {
        // The 8 passed along with null is forwarded as given to buildEntries.
        SettingsScreen2.buildEntries(SettingsScreen2.instance, state, item, parent, null, 8);
        return Unit.INSTANCE;
    }
}
