/*
 * Returns one fixed IconValue constant from the Material icon library, whatever setup state it
 * receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class FileIconProvider extends Lambda implements Function1 {

    public static final FileIconProvider INSTANCE = new FileIconProvider();

    /**
     * The argument is cast even though it is not read, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-25059182229916L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f0;
    }

    public FileIconProvider() {
        super(1);
    }
}
