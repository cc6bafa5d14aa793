package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Returns true whatever argument it receives.
 */
public final class TrueProvider
        extends i_2 implements l_2 {
    public static final TrueProvider INSTANCE = new TrueProvider();

    public TrueProvider() {
        super(1);
    }

    public final Object invoke(Object it) {
        return Boolean.TRUE;
    }
}
