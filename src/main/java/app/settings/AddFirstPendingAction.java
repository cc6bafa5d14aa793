/*
 * Zero-argument callback holding a settings state and item. When invoked, it asks the settings
 * screen singleton to open that item through tryOpen, discards the boolean result and returns
 * Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddFirstPendingAction extends Lambda implements Function0 {
    public final /* synthetic */ ServiceSetupState state;
    public final /* synthetic */ SearchItem item;

    public AddFirstPendingAction(ServiceSetupState state, SearchItem item) {
        super(0);
        this.state = state;
        this.item = item;
    }

    @Override
    public Object invoke() {
        SettingsScreen2.tryOpen(SettingsScreen2.instance, this.state, this.item);
        return Unit.INSTANCE;
    }
}
