package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the vertical center swipe zone.
 */
public final class ConfigDefaultL extends i_2 implements l_2 {
    public static final ConfigDefaultL INSTANCE = new ConfigDefaultL();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Needs SettingsScreen2.instance present before the call.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultL() {
        super(1);
    }
}
