package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the bottom-center double-tap zone.
 */
public final class ConfigDefaultP extends i_2 implements l_2 {
    public static final ConfigDefaultP INSTANCE = new ConfigDefaultP();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Fails if SettingsScreen2.instance is not yet set.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultP() {
        super(1);
    }
}
