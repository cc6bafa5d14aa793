package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Returns a fixed icon for the delay item; the argument is ignored.
 */
public final class DelayIconProvider extends i_2 implements l_2 {
    public static final DelayIconProvider INSTANCE = new DelayIconProvider();
    public DelayIconProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.S1;
    }
}
