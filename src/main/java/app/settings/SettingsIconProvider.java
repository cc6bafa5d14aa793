/*
 * Icon supplier for the provider reload entry; it hands back one fixed
 * MaterialDrawableBuilder.IconValue constant and never reads the ServiceSetupState it receives.
 */
package app.settings;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class SettingsIconProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final SettingsIconProvider INSTANCE = new SettingsIconProvider();

    public SettingsIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return MaterialDrawableBuilder.IconValue.q1;
    }
}
