package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies the icon shown beside the keep access duration entry.
 */
public final class RestrictAccessIcon
        extends i_2 implements l_2 {
    public static final RestrictAccessIcon INSTANCE = new RestrictAccessIcon();

    public RestrictAccessIcon() {
        super(1);
    }

    public final Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.x0;
    }
}
