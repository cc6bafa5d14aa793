package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies the default value for the horizontal center swipe zone.
 */
public final class ConfigDefaultA extends i_2 implements l_2 {
    public static final ConfigDefaultA INSTANCE = new ConfigDefaultA();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Built fresh on every call from SettingsScreen2.instance, which must be set first.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultA() {
        super(1);
    }
}
