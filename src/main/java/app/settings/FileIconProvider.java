package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.strings.StringDecoder;

/**
 * Fixed file icon, independent of the state passed in.
 */
public final class FileIconProvider extends LambdaBase implements Function1 {

    public static final FileIconProvider INSTANCE = new FileIconProvider();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        // Decoded value unused.
        StringDecoder.decode(-25059182229916L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f0;
    }

    public FileIconProvider() {
        super(1);
    }
}
