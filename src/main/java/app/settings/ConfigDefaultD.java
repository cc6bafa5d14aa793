package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the horizontal bottom swipe zone.
 */
public final class ConfigDefaultD extends i_2 implements l_2 {
    public static final ConfigDefaultD INSTANCE = new ConfigDefaultD();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Depends on SettingsScreen2.instance being non-null when called.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultD() {
        super(1);
    }
}
