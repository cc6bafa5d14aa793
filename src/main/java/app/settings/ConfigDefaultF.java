package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the center double-tap zone.
 */
public final class ConfigDefaultF extends i_2 implements l_2 {
    public static final ConfigDefaultF INSTANCE = new ConfigDefaultF();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Requires SettingsScreen2.instance to exist before any call.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultF() {
        super(1);
    }
}
