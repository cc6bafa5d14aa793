/*
 * Supplies the fixed Material icon IconValue.z1 for a settings entry; the cast state never affects
 * the result.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZoneIconProvider extends Lambda implements Function1 {

    public static final ZoneIconProvider instance = new ZoneIconProvider();

    public ZoneIconProvider() {
        super(1);
    }

    public Object invoke(Object arg) {
        ServiceSetupState it = (ServiceSetupState) arg;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.z1;
    }
}
