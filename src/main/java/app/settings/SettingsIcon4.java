/*
 * Returns the BACKUP_LOAD icon value from MaterialDrawableBuilder for a settings entry; the state
 * argument is ignored, so every call gives that constant.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class SettingsIcon4 extends Lambda implements Function1 {
    public static final SettingsIcon4 INSTANCE = new SettingsIcon4();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return MaterialDrawableBuilder.IconValue.BACKUP_LOAD;
    }

    public SettingsIcon4() {
        super(1);
    }
}
