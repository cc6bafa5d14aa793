package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Tells whether the HudState argument is in debug mode; any other argument fails the cast.
 */
public final class HandlerSelector extends i_2 implements l_2 {
    public static final HandlerSelector INSTANCE = new HandlerSelector();

    public HandlerSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return ((HudState) p1).isDebug;
    }
}
