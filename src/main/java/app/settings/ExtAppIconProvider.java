/*
 * Icon supplier for the external home app entry; it returns the same
 * MaterialDrawableBuilder.IconValue constant on every call and never reads the setup state.
 */
package app.settings;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ExtAppIconProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ExtAppIconProvider INSTANCE = new ExtAppIconProvider();

    public ExtAppIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return MaterialDrawableBuilder.IconValue.v2;
    }
}
