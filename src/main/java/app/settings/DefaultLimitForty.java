package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Returns the constant 40 whatever argument it receives.
 */
public final class DefaultLimitForty
        extends i_2 implements l_2 {
    public static final DefaultLimitForty INSTANCE = new DefaultLimitForty();

    public DefaultLimitForty() {
        super(1);
    }

    public final Object invoke(Object obj) {
        return 40;
    }
}
