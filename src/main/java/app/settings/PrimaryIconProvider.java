/*
 * Returns one fixed IconValue constant from the Material icon library for a settings entry,
 * whatever setup state it receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class PrimaryIconProvider extends Lambda implements Function1 {

    public static final PrimaryIconProvider INSTANCE = new PrimaryIconProvider();

    /**
     * The argument is cast even though it is not read, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-15923786791324L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p;
    }

    public PrimaryIconProvider() {
        super(1);
    }
}
