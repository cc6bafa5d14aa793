package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the top-center double-tap zone.
 */
public final class ConfigDefaultV extends i_2 implements l_2 {
    public static final ConfigDefaultV INSTANCE = new ConfigDefaultV();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Depends on SettingsScreen2.instance being set.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultV() {
        super(1);
    }
}
