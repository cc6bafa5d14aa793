package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 49 for the top-center double-tap entry.
 */
public final class Value49U extends i_2 implements l_2 {
    public static final Value49U INSTANCE = new Value49U();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Shared by every double-tap entry.
        return 49;
    }

    public Value49U() {
        super(1);
    }
}
