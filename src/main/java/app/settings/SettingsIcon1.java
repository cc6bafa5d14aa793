package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon for the channel manager entry, and the HUD state is not used.
 */
public final class SettingsIcon1 extends LambdaBase implements Function1 {
    public static final SettingsIcon1 INSTANCE = new SettingsIcon1();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return MaterialDrawableBuilder.IconValue.CHANNEL_MANAGER;
    }

    public SettingsIcon1() {
        super(1);
    }
}
