package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The menu's extra key: shows the given menu instead. */
public final class BackKeyAction extends Lambda<Unit> implements Function0<Unit> {
    public final ServiceSetupState state;
    public final SearchItem target;

    public BackKeyAction(ServiceSetupState state, SearchItem target) {
        super(0);
        this.state = state;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        SettingsScreen2.INSTANCE.buildEntries(state, target, null, null);
        return Unit.INSTANCE;
    }
}
