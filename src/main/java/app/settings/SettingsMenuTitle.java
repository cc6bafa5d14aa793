package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Gives the settings menu title from resources; the argument is ignored.
 */
public final class SettingsMenuTitle extends i_2 implements l_2 {
    public static final SettingsMenuTitle INSTANCE = new SettingsMenuTitle();
    public SettingsMenuTitle() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.menu_settings);
    }
}
