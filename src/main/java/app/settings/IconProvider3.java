/*
 * Supplies the fixed Material icon IconValue.A1 for a settings entry; the cast state never affects
 * the result.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconProvider3 extends Lambda implements Function1 {

    public static final IconProvider3 instance = new IconProvider3();

    public IconProvider3() {
        super(1);
    }

    public Object invoke(Object arg) {
        ServiceSetupState it = (ServiceSetupState) arg;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A1;
    }
}
