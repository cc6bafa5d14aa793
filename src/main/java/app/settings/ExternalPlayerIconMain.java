/*
 * Always returns MaterialDrawableBuilder.IconValue.l3, the same result as ExternalPlayerIcon; the
 * argument is only cast to ServiceSetupState, which throws for any other type.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.jvm.functions.Function1;

public final class ExternalPlayerIconMain extends Lambda implements Function1 {
    public static final ExternalPlayerIconMain INSTANCE = new ExternalPlayerIconMain();

    public ExternalPlayerIconMain() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return MaterialDrawableBuilder.IconValue.l3;
    }
}
