/*
 * Icon provider for the PREF_DISPLAY_MODE child in TvQuickActionsSettings. It returns one fixed
 * MaterialDrawableBuilder.IconValue constant whatever state it is given.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class PrimaryIconAlt extends Lambda implements Function1 {
    public static final PrimaryIconAlt INSTANCE = new PrimaryIconAlt();

    public PrimaryIconAlt() {
        super(1);
    }

    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return MaterialDrawableBuilder.IconValue.r1;
    }
}
