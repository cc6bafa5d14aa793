/*
 * Deferred task that captures a setup state, an item and its parent. When run, it rebuilds
 * settings entries for them through SettingsScreen2.buildEntries on the shared instance and
 * returns Unit.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EpgReloadTask extends Lambda implements Function0 {
    public final ServiceSetupState state;
    public final SearchItem item;
    public final SearchItem parent;

    public EpgReloadTask(ServiceSetupState serviceSetupState, SearchItem preferenceItem, SearchItem preferenceItem2) {
        // Arity 0 matches the no-argument invoke; all input comes from the captured fields.
        super(0);
        this.state = serviceSetupState;
        this.item = preferenceItem;
        this.parent = preferenceItem2;
    }

    @Override
    public final Object invoke() {
        SettingsScreen2.buildEntries(SettingsScreen2.instance, state, item, parent, null, 8);
        return Unit.INSTANCE;
    }
}
