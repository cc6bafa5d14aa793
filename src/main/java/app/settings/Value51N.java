package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 51 for the vertical right swipe zone.
 */
public final class Value51N extends i_2 implements l_2 {
    public static final Value51N INSTANCE = new Value51N();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Same as the other vertical swipe entries.
        return 51;
    }

    public Value51N() {
        super(1);
    }
}
