/*
 * Returns one fixed IconValue constant from the Material icon library for a settings entry,
 * whatever setup state it receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class WarningIconProvider extends Lambda implements Function1 {

    public static final WarningIconProvider INSTANCE = new WarningIconProvider();

    /**
     * The argument is cast even though it is not read, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-19381235464604L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.W2;
    }

    public WarningIconProvider() {
        super(1);
    }
}
