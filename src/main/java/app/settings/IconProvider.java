/*
 * Returns the fixed Material icon IconValue.O2 for any argument, including null, because the
 * argument is never read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IconProvider extends Lambda implements Function1 {
    public static final IconProvider INSTANCE = new IconProvider();
    public IconProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O2;
    }
}
