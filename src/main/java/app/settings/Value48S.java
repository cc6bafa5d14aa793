package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 48 for the root touch-control item.
 */
public final class Value48S extends i_2 implements l_2 {
    public static final Value48S INSTANCE = new Value48S();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Differs from the 49, 50 and 51 used by children.
        return 48;
    }

    public Value48S() {
        super(1);
    }
}
