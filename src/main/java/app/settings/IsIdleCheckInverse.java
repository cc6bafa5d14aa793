/*
 * Predicate that is true only when the state has neither hasCode nor isDebug set; if either flag
 * is true, the result is false.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IsIdleCheckInverse extends Lambda implements Function1 {
    public static final IsIdleCheckInverse INSTANCE = new IsIdleCheckInverse();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return Boolean.valueOf(!hudState.hasCode && !hudState.isDebug);
    }

    public IsIdleCheckInverse() {
        super(1);
    }
}
