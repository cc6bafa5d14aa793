/*
 * Supplies the fixed Material icon IconValue.i0 for a settings entry; the cast state never affects
 * the result.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconProvider2 extends Lambda implements Function1 {

    public static final IconProvider2 instance = new IconProvider2();

    public IconProvider2() {
        super(1);
    }

    public Object invoke(Object arg) {
        ServiceSetupState it = (ServiceSetupState) arg;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i0;
    }
}
