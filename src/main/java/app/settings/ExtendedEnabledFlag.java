/*
 * Predicate returning the state's expired flag; EpgSettings pairs it with the extended settings
 * toggle.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ExtendedEnabledFlag extends Lambda implements Function1 {
    public static final ExtendedEnabledFlag INSTANCE = new ExtendedEnabledFlag();

    @Override
    public Object invoke(Object o1) {
        return ((ServiceSetupState) o1).expired;
    }

    public ExtendedEnabledFlag() {
        super(1);
    }
}
