package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 49 for the center double-tap entry.
 */
public final class Value49E extends i_2 implements l_2 {
    public static final Value49E INSTANCE = new Value49E();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Matches every other double-tap entry.
        return 49;
    }

    public Value49E() {
        super(1);
    }
}
