package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 49 for the bottom-center double-tap entry.
 */
public final class Value49O extends i_2 implements l_2 {
    public static final Value49O INSTANCE = new Value49O();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Identical across the double-tap entries.
        return 49;
    }

    public Value49O() {
        super(1);
    }
}
