package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the horizontal top swipe zone.
 */
public final class ConfigDefaultX extends i_2 implements l_2 {
    public static final ConfigDefaultX INSTANCE = new ConfigDefaultX();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Requires SettingsScreen2.instance to be non-null.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultX() {
        super(1);
    }
}
