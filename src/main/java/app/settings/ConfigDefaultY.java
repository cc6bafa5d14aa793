package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the top-right double-tap zone.
 */
public final class ConfigDefaultY extends i_2 implements l_2 {
    public static final ConfigDefaultY INSTANCE = new ConfigDefaultY();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Needs SettingsScreen2.instance initialized.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultY() {
        super(1);
    }
}
