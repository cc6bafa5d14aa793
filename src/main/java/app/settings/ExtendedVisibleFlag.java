package app.settings;

import app.collections.Lambda;
import za.Function1;

/**
 * Visual settings header shows only in extended mode and when not hidden.
 */
public final class ExtendedVisibleFlag extends Lambda implements Function1 {
    public static final ExtendedVisibleFlag INSTANCE = new ExtendedVisibleFlag();

    @Override
    public Object invoke(Object o1) {
        ServiceSetupState state = (ServiceSetupState) o1;
        return state.extended && !state.hidden;
    }

    public ExtendedVisibleFlag() {
        super(1);
    }
}
