/*
 * Returns the EXIT_CHILD_MODE icon value from MaterialDrawableBuilder for a settings entry; the
 * state argument is ignored, so every call gives that constant.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class SettingsIcon5 extends Lambda implements Function1 {
    public static final SettingsIcon5 INSTANCE = new SettingsIcon5();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return MaterialDrawableBuilder.IconValue.EXIT_CHILD_MODE;
    }

    public SettingsIcon5() {
        super(1);
    }
}
