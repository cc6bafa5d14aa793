package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 49 for the bottom-right double-tap entry.
 */
public final class Value49R extends i_2 implements l_2 {
    public static final Value49R INSTANCE = new Value49R();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Shared with the other double-tap entries.
        return 49;
    }

    public Value49R() {
        super(1);
    }
}
