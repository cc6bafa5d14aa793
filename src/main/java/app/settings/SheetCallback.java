package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Back on a settings menu: shows the menu it was opened from, with this menu focused. */
public final class SheetCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ServiceSetupState state;
    public final SearchItem menu;

    public SheetCallback(ServiceSetupState state, SearchItem menu) {
        super(0);
        this.state = state;
        this.menu = menu;
    }

    @Override
    public Unit invoke() {
        SettingsScreen2.INSTANCE.goBack(state, menu);
        return Unit.INSTANCE;
    }
}
