package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 50 for the horizontal center swipe zone.
 */
public final class Value50Z extends i_2 implements l_2 {
    public static final Value50Z INSTANCE = new Value50Z();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Shared by every horizontal swipe entry.
        return 50;
    }

    public Value50Z() {
        super(1);
    }
}
