/*
 * Returns one fixed IconValue constant from the Material icon library for a settings entry,
 * whatever setup state it receives.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class FolderIconProvider extends Lambda implements Function1 {

    public static final FolderIconProvider INSTANCE = new FolderIconProvider();

    /**
     * The argument is cast even though it is not read, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-23835116550556L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.w0;
    }

    public FolderIconProvider() {
        super(1);
    }
}
