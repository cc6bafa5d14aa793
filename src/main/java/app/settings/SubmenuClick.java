package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a submenu. The menu it is opened from goes on the state's back stack, so going back shows
 * that menu again.
 */
public final class SubmenuClick extends Lambda<Unit> implements Function0<Unit> {
    public final SearchItem submenu;
    public final ServiceSetupState state;
    public final SearchItem menu;

    public SubmenuClick(SearchItem submenu, ServiceSetupState state, SearchItem menu) {
        super(0);
        this.submenu = submenu;
        this.state = state;
        this.menu = menu;
    }

    @Override
    public Unit invoke() {
        state.getBackStack().add(menu);
        SettingsScreen2.INSTANCE.buildEntries(state, submenu, null, null);
        return Unit.INSTANCE;
    }
}
