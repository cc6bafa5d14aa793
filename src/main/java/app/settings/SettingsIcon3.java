/*
 * Returns the WAIT_FOR_NETWORK icon value from MaterialDrawableBuilder for a settings entry; the
 * state argument is ignored, so every call gives that constant.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class SettingsIcon3 extends Lambda implements Function1 {
    public static final SettingsIcon3 INSTANCE = new SettingsIcon3();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return MaterialDrawableBuilder.IconValue.WAIT_FOR_NETWORK;
    }

    public SettingsIcon3() {
        super(1);
    }
}
