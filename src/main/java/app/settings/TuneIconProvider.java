/*
 * Returns one fixed IconValue constant from the Material icon library, whatever setup state it
 * receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class TuneIconProvider extends Lambda implements Function1 {

    public static final TuneIconProvider INSTANCE = new TuneIconProvider();

    /**
     * The argument is cast even though it is not read, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-19368350562716L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j;
    }

    public TuneIconProvider() {
        super(1);
    }
}
