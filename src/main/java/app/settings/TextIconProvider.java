/*
 * Returns one fixed IconValue constant from the Material icon library, whatever setup state it
 * receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class TextIconProvider extends Lambda implements Function1 {

    public static final TextIconProvider INSTANCE = new TextIconProvider();

    /**
     * The argument is cast even though it is not read, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-22830094203292L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t1;
    }

    public TextIconProvider() {
        super(1);
    }
}
