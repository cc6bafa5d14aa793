/*
 * Zero-argument callback that asks the settings screen singleton to build the entries for a
 * captured state, parent and item.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuildEntriesAction extends Lambda implements Function0 {
    public final /* synthetic */ ServiceSetupState state;
    public final /* synthetic */ SearchItem parent;
    public final /* synthetic */ SearchItem item;

    public BuildEntriesAction(ServiceSetupState state, SearchItem parent, SearchItem item) {
        super(0);
        this.state = state;
        this.parent = parent;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // The trailing 8 is the default-argument mask for the fourth parameter, so the null passed
        // there is replaced by that parameter's default.
        SettingsScreen2.buildEntries$default(SettingsScreen2.instance, this.state, this.parent, this.item, null, 8);
        return Unit.INSTANCE;
    }

}
