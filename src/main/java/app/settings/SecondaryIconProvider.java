/*
 * Returns one fixed IconValue constant from the Material icon library for a settings entry,
 * whatever setup state it receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class SecondaryIconProvider extends Lambda implements Function1 {

    public static final SecondaryIconProvider INSTANCE = new SecondaryIconProvider();

    /**
     * The argument is cast even though it is not read, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-24599620729244L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u2;
    }

    public SecondaryIconProvider() {
        super(1);
    }
}
