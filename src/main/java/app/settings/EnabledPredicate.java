/*
 * Shared predicate over a settings state that returns true exactly when the state's isDebug flag
 * is false, boxed as a Boolean.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnabledPredicate extends Lambda implements Function1 {
    public static final EnabledPredicate INSTANCE = new EnabledPredicate();

    public EnabledPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return !((ServiceSetupState) obj).isDebug;
    }

}
