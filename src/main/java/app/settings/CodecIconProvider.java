package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Returns a fixed icon for the codec item; the argument is ignored.
 */
public final class CodecIconProvider extends i_2 implements l_2 {
    public static final CodecIconProvider INSTANCE = new CodecIconProvider();
    public CodecIconProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l3;
    }
}
