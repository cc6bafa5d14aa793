/*
 * Always returns MaterialDrawableBuilder.IconValue.a1, the same constant as ExternalPlayerIconAlt,
 * whatever ServiceSetupState is passed.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.functions.Function1;

public final class VlcIcon extends Lambda implements Function1 {
    public static final VlcIcon INSTANCE = new VlcIcon();

    public VlcIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return MaterialDrawableBuilder.IconValue.a1;
    }
}
