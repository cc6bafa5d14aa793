package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies the icon shown beside the maximum results entry.
 */
public final class MaxResultsIcon
        extends i_2 implements l_2 {
    public static final MaxResultsIcon INSTANCE = new MaxResultsIcon();

    public MaxResultsIcon() {
        super(1);
    }

    public final Object invoke(Object obj) {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.L0;
    }
}
