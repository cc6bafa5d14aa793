/*
 * Predicate that is true only when the state is expired and has no code; EpgSettings pairs it with
 * the visual settings toggle.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ExtendedVisibleFlag extends Lambda implements Function1 {
    public static final ExtendedVisibleFlag INSTANCE = new ExtendedVisibleFlag();

    @Override
    public Object invoke(Object o1) {
        ServiceSetupState state = (ServiceSetupState) o1;
        return state.expired && !state.hasCode;
    }

    public ExtendedVisibleFlag() {
        super(1);
    }
}
