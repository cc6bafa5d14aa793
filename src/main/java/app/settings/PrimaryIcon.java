/*
 * Icon provider for the top-level TvQuickActionsSettings item. The state is cast but unused, and
 * the same MaterialDrawableBuilder.IconValue constant comes back on each call.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class PrimaryIcon extends Lambda implements Function1 {
    public static final PrimaryIcon INSTANCE = new PrimaryIcon();

    public PrimaryIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return MaterialDrawableBuilder.IconValue.r1;
    }
}
