package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the bottom-left double-tap zone.
 */
public final class ConfigDefaultM extends i_2 implements l_2 {
    public static final ConfigDefaultM INSTANCE = new ConfigDefaultM();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Depends on SettingsScreen2.instance being non-null.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultM() {
        super(1);
    }
}
