package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Reads the touchControl field from the given state.
 */
public final class ItemFieldGetter extends i_2 implements l_2 {
    public static final ItemFieldGetter INSTANCE = new ItemFieldGetter();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        // Throws on a null state; otherwise returns the field as stored.
        return state.touchControl;
    }

    public ItemFieldGetter() {
        super(1);
    }
}
