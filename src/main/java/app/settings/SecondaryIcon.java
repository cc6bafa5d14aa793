/*
 * Icon provider for the PREF_AFR child in TvQuickActionsSettings. It returns one fixed
 * MaterialDrawableBuilder.IconValue constant whatever state it is given.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class SecondaryIcon extends Lambda implements Function1 {
    public static final SecondaryIcon INSTANCE = new SecondaryIcon();

    public SecondaryIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return MaterialDrawableBuilder.IconValue.j;
    }
}
