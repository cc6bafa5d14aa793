package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 49 for the bottom-left double-tap entry.
 */
public final class Value49L extends i_2 implements l_2 {
    public static final Value49L INSTANCE = new Value49L();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Shared by all nine double-tap entries.
        return 49;
    }

    public Value49L() {
        super(1);
    }
}
