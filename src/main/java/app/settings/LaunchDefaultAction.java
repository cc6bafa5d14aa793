/*
 * Zero-argument callback that runs the settings screen's launchAction for a captured state, parent
 * and item. ActionRunner stores one on the state as pendingAction before it invokes an item's
 * long-click handler.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchDefaultAction extends Lambda implements Function0 {
    public final /* synthetic */ ServiceSetupState state;
    public final /* synthetic */ SearchItem parent;
    public final /* synthetic */ SearchItem item;

    public LaunchDefaultAction(ServiceSetupState state, SearchItem parent, SearchItem item) {
        super(0);
        this.state = state;
        this.parent = parent;
        this.item = item;
    }

    @Override
    public Object invoke() {
        SettingsScreen2.launchAction(SettingsScreen2.instance, this.state, this.parent, this.item);
        return Unit.INSTANCE;
    }

}
