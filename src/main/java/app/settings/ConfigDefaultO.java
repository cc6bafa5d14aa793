package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the vertical right swipe zone.
 */
public final class ConfigDefaultO extends i_2 implements l_2 {
    public static final ConfigDefaultO INSTANCE = new ConfigDefaultO();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Requires SettingsScreen2.instance set beforehand.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultO() {
        super(1);
    }
}
