/*
 * Always returns MaterialDrawableBuilder.IconValue.l3, the same constant that
 * ExternalPlayerIconMain returns, and reads no field of the cast ServiceSetupState.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.functions.Function1;

public final class ExternalPlayerIcon extends Lambda implements Function1 {
    public static final ExternalPlayerIcon INSTANCE = new ExternalPlayerIcon();

    public ExternalPlayerIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return MaterialDrawableBuilder.IconValue.l3;
    }
}
