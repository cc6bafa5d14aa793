package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 49 for the top-right double-tap entry.
 */
public final class Value49X extends i_2 implements l_2 {
    public static final Value49X INSTANCE = new Value49X();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Same as every double-tap entry.
        return 49;
    }

    public Value49X() {
        super(1);
    }
}
