/*
 * Captures the state and the menu at construction. When run, it has SettingsScreen2 build the
 * entries for that same menu with null for the last two arguments, so every click rebuilds from
 * the captured pair.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Click on an entry that only shows information: the menu stays open. */
public final class PlaceholderClick extends Lambda<Unit> implements Function0<Unit> {
    public final ServiceSetupState state;
    public final SearchItem menu;

    public PlaceholderClick(ServiceSetupState state, SearchItem menu) {
        super(0);
        this.state = state;
        this.menu = menu;
    }

    @Override
    public Unit invoke() {
        SettingsScreen2.INSTANCE.buildEntries(state, menu, null, null);
        return Unit.INSTANCE;
    }
}
