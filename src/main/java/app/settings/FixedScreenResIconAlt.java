/*
 * Icon provider for the PREF_SCREEN_RES child in TvQuickActionsSettings. The state argument is
 * only cast, and the same MaterialDrawableBuilder.IconValue constant comes back on each call.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class FixedScreenResIconAlt extends Lambda implements Function1 {
    public static final FixedScreenResIconAlt INSTANCE = new FixedScreenResIconAlt();

    public FixedScreenResIconAlt() {
        super(1);
    }

    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return MaterialDrawableBuilder.IconValue.k2;
    }
}
