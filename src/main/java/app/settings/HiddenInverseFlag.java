/*
 * Predicate that is true when the state has no code; EpgSettings uses it for the no-teleguide
 * item.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class HiddenInverseFlag extends Lambda implements Function1 {
    public static final HiddenInverseFlag INSTANCE = new HiddenInverseFlag();

    @Override
    public Object invoke(Object o1) {
        return !((ServiceSetupState) o1).hasCode;
    }

    public HiddenInverseFlag() {
        super(1);
    }
}
