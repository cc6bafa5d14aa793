/*
 * Predicate that passes through the isEnabled field of the given ServiceSetupState, boxed as a
 * Boolean to fit the generic Function1 signature.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IsEnabledFlag extends Lambda implements Function1 {
    public static final IsEnabledFlag INSTANCE = new IsEnabledFlag();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return Boolean.valueOf(hudState.isEnabled);
    }

    public IsEnabledFlag() {
        super(1);
    }
}
