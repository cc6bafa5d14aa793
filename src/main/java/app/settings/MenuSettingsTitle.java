package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Supplies the title of the search settings group.
 */
public final class MenuSettingsTitle
        extends i_2 implements l_2 {
    public static final MenuSettingsTitle INSTANCE = new MenuSettingsTitle();

    public MenuSettingsTitle() {
        super(1);
    }

    public final Object invoke(Object obj) {
        AppContext appContext = AppContext.instance;
        return AppContext.get().getString(R.string.menu_settings);
    }
}
