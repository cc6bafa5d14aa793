/*
 * Always returns MaterialDrawableBuilder.IconValue.a1, the same constant that VlcIcon returns, and
 * reads no field of the cast ServiceSetupState argument.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.functions.Function1;

public final class ExternalPlayerIconAlt extends Lambda implements Function1 {
    public static final ExternalPlayerIconAlt INSTANCE = new ExternalPlayerIconAlt();

    public ExternalPlayerIconAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return MaterialDrawableBuilder.IconValue.a1;
    }
}
