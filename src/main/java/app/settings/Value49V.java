package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Supplies 49 for the top-left double-tap entry.
 */
public final class Value49V extends i_2 implements l_2 {
    public static final Value49V INSTANCE = new Value49V();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Matches the other double-tap entries.
        return 49;
    }

    public Value49V() {
        super(1);
    }
}
