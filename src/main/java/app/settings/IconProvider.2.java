package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Returns a fixed icon for the page; the argument is ignored.
 */
public final class IconProvider extends i_2 implements l_2 {
    public static final IconProvider INSTANCE = new IconProvider();
    public IconProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O2;
    }
}
