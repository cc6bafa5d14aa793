package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 50 for the horizontal top swipe zone.
 */
public final class Value50W extends i_2 implements l_2 {
    public static final Value50W INSTANCE = new Value50W();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Shared by all horizontal swipe entries.
        return 50;
    }

    public Value50W() {
        super(1);
    }
}
