package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon for the stream tech entry, and the HUD state is not used.
 */
public final class SettingsIcon2 extends LambdaBase implements Function1 {
    public static final SettingsIcon2 INSTANCE = new SettingsIcon2();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return MaterialDrawableBuilder.IconValue.STREAM_TECH;
    }

    public SettingsIcon2() {
        super(1);
    }
}
