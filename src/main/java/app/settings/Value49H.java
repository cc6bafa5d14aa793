package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 49 for the middle-right double-tap entry.
 */
public final class Value49H extends i_2 implements l_2 {
    public static final Value49H INSTANCE = new Value49H();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Same as the other double-tap entries.
        return 49;
    }

    public Value49H() {
        super(1);
    }
}
