/*
 * Zero-argument callback that opens the settings search for a captured state and item. Unlike
 * SafeActionRunnable, it catches no exceptions, so failures reach the caller.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowSearchAction extends Lambda implements Function0 {
    public final /* synthetic */ ServiceSetupState state;
    public final /* synthetic */ SearchItem item;

    public ShowSearchAction(ServiceSetupState state, SearchItem item) {
        super(0);
        this.state = state;
        this.item = item;
    }

    @Override
    public Object invoke() {
        SettingsScreen2.showSearch(SettingsScreen2.instance, this.state, this.item);
        return Unit.INSTANCE;
    }
}
