/*
 * Supplies the fixed Material icon IconValue.H1 for a settings entry; the cast state never affects
 * the result.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HIconProvider extends Lambda implements Function1 {

    public static final HIconProvider instance = new HIconProvider();

    public HIconProvider() {
        super(1);
    }

    public Object invoke(Object arg) {
        ServiceSetupState it = (ServiceSetupState) arg;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.H1;
    }
}
