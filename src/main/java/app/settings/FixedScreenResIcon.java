/*
 * Icon provider for the PREF_FIXED_RES child in TvQuickActionsSettings. It ignores the settings
 * state and returns the same MaterialDrawableBuilder.IconValue constant on every call.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class FixedScreenResIcon extends Lambda implements Function1 {
    public static final FixedScreenResIcon INSTANCE = new FixedScreenResIcon();

    public FixedScreenResIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return MaterialDrawableBuilder.IconValue.k2;
    }
}
