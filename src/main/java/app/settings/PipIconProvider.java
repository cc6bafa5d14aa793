/*
 * Icon supplier for the EPG refresh entry; it returns a fixed MaterialDrawableBuilder.IconValue
 * constant regardless of the setup state it is handed.
 */
package app.settings;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class PipIconProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final PipIconProvider INSTANCE = new PipIconProvider();

    public PipIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return MaterialDrawableBuilder.IconValue.s1;
    }
}
