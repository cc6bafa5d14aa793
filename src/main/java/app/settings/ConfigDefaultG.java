package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the top-left double-tap zone.
 */
public final class ConfigDefaultG extends i_2 implements l_2 {
    public static final ConfigDefaultG INSTANCE = new ConfigDefaultG();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Needs SettingsScreen2.instance set before the settings open.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultG() {
        super(1);
    }
}
