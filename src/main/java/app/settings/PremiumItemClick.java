package app.settings;

import app.playback.AppContext;
import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/**
 * Click on an entry that needs premium while the user has none: tells the user so and shows the
 * menu again with the entry focused.
 */
public final class PremiumItemClick extends Lambda<Unit> implements Function0<Unit> {
    public final ServiceSetupState state;
    public final SearchItem menu;
    public final SearchItem item;

    public PremiumItemClick(ServiceSetupState state, SearchItem menu, SearchItem item) {
        super(0);
        this.state = state;
        this.menu = menu;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        AppUi.INSTANCE.showMessage(state.activity, AppContext.getInstance().getString(R.string.feature_requires_premium), null);
        SettingsScreen2.INSTANCE.buildEntries(state, menu, item, null);
        return Unit.INSTANCE;
    }
}
