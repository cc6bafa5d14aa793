package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon for the backup load entry, and the HUD state is not used.
 */
public final class SettingsIcon4 extends LambdaBase implements Function1 {
    public static final SettingsIcon4 INSTANCE = new SettingsIcon4();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return MaterialDrawableBuilder.IconValue.BACKUP_LOAD;
    }

    public SettingsIcon4() {
        super(1);
    }
}
