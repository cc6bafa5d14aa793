/*
 * Predicate that is true only when both isDebug and hasCode are false in the given state, the same
 * test IsIdleCheckInverse makes.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IsNotBusy extends Lambda implements Function1 {
    public static final IsNotBusy INSTANCE = new IsNotBusy();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return Boolean.valueOf(!hudState.isDebug && !hudState.hasCode);
    }

    public IsNotBusy() {
        super(1);
    }
}
