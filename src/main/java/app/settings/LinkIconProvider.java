/*
 * Returns one fixed IconValue constant from the Material icon library, whatever setup state it
 * receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class LinkIconProvider extends Lambda implements Function1 {

    public static final LinkIconProvider INSTANCE = new LinkIconProvider();

    /**
     * The argument is cast even though it is not read, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-22473611917724L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l2;
    }

    public LinkIconProvider() {
        super(1);
    }
}
