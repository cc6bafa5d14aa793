/*
 * Icon supplier for the enabled modules submenu; it returns one fixed
 * MaterialDrawableBuilder.IconValue constant and ignores its argument apart from the cast.
 */
package app.settings;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ItemIconProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ItemIconProvider INSTANCE = new ItemIconProvider();

    public ItemIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return MaterialDrawableBuilder.IconValue.a2;
    }
}
