package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the middle-left double-tap zone.
 */
public final class ConfigDefaultC extends i_2 implements l_2 {
    public static final ConfigDefaultC INSTANCE = new ConfigDefaultC();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Needs SettingsScreen2.instance to be initialized before the settings are shown.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultC() {
        super(1);
    }
}
