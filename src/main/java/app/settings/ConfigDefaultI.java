package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Default supplier for the middle-right double-tap zone.
 */
public final class ConfigDefaultI extends i_2 implements l_2 {
    public static final ConfigDefaultI INSTANCE = new ConfigDefaultI();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Depends on SettingsScreen2.instance being initialized.
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultI() {
        super(1);
    }
}
