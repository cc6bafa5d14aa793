package app.settings;

import app.collections.Lambda;
import za.Function1;

/**
 * True while the state is not hidden.
 */
public final class NotHiddenFlag extends Lambda implements Function1 {
    public static final NotHiddenFlag INSTANCE = new NotHiddenFlag();

    @Override
    public Object invoke(Object o1) {
        return !((ServiceSetupState) o1).hidden;
    }

    public NotHiddenFlag() {
        super(1);
    }
}
