package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 51 for the vertical center swipe zone.
 */
public final class Value51K extends i_2 implements l_2 {
    public static final Value51K INSTANCE = new Value51K();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Matches the other vertical swipe entries.
        return 51;
    }

    public Value51K() {
        super(1);
    }
}
