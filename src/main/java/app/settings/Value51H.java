package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 51 for the vertical left swipe zone.
 */
public final class Value51H extends i_2 implements l_2 {
    public static final Value51H INSTANCE = new Value51H();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Shared by every vertical swipe entry.
        return 51;
    }

    public Value51H() {
        super(1);
    }
}
