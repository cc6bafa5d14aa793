/*
 * Returns the STREAM_TECH icon value from MaterialDrawableBuilder for a settings entry; the state
 * argument is ignored, so every call gives that constant.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class SettingsIcon2 extends Lambda implements Function1 {
    public static final SettingsIcon2 INSTANCE = new SettingsIcon2();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return MaterialDrawableBuilder.IconValue.STREAM_TECH;
    }

    public SettingsIcon2() {
        super(1);
    }
}
