package app.settings;

import app.collections.Lambda;
import za.Function1;

/**
 * Extended header shows whenever extended mode is on.
 */
public final class ExtendedEnabledFlag extends Lambda implements Function1 {
    public static final ExtendedEnabledFlag INSTANCE = new ExtendedEnabledFlag();

    @Override
    public Object invoke(Object o1) {
        return ((ServiceSetupState) o1).extended;
    }

    public ExtendedEnabledFlag() {
        super(1);
    }
}
