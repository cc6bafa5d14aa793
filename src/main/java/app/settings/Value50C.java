package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 50 for the horizontal bottom swipe zone.
 */
public final class Value50C extends i_2 implements l_2 {
    public static final Value50C INSTANCE = new Value50C();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Shared by every horizontal swipe entry.
        return 50;
    }

    public Value50C() {
        super(1);
    }
}
