package app.settings;

import app.collections.Lambda;
import za.Function1;

/**
 * True while the state is not hidden.
 */
public final class HiddenInverseFlag extends Lambda implements Function1 {
    public static final HiddenInverseFlag INSTANCE = new HiddenInverseFlag();

    @Override
    public Object invoke(Object o1) {
        return !((ServiceSetupState) o1).hidden;
    }

    public HiddenInverseFlag() {
        super(1);
    }
}
