package app.settings;

import app.collections.i_2;
import za.l_2;

/**
 * Returns the constant 25 whatever argument it receives.
 */
public final class PageSizeProvider
        extends i_2 implements l_2 {
    public static final PageSizeProvider INSTANCE = new PageSizeProvider();

    public PageSizeProvider() {
        super(1);
    }

    public final Object invoke(Object obj) {
        return 25;
    }
}
