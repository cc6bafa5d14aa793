/*
 * Returns the CHANNEL_MANAGER icon value from MaterialDrawableBuilder for a settings entry; the
 * state argument is ignored, so every call gives that constant.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class SettingsIcon1 extends Lambda implements Function1 {
    public static final SettingsIcon1 INSTANCE = new SettingsIcon1();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return MaterialDrawableBuilder.IconValue.CHANNEL_MANAGER;
    }

    public SettingsIcon1() {
        super(1);
    }
}
