package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the vertical left swipe zone.
 */
public final class ConfigDefaultI0 extends i_2 implements l_2 {
    public static final ConfigDefaultI0 INSTANCE = new ConfigDefaultI0();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Fails if SettingsScreen2.instance is still null.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultI0() {
        super(1);
    }
}
