package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 49 for the middle-left double-tap entry.
 */
public final class Value49B extends i_2 implements l_2 {
    public static final Value49B INSTANCE = new Value49B();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Same value as all double-tap entries.
        return 49;
    }

    public Value49B() {
        super(1);
    }
}
