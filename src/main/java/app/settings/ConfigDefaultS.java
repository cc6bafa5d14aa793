package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the bottom-right double-tap zone.
 */
public final class ConfigDefaultS extends i_2 implements l_2 {
    public static final ConfigDefaultS INSTANCE = new ConfigDefaultS();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Needs SettingsScreen2.instance initialized first.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultS() {
        super(1);
    }
}
