/*
 * Returns true exactly when the state's expiresSoon flag is false. It is the predicate given to
 * the extended-settings ToggleItem.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IsFlagUnset extends Lambda implements Function1 {
    public static final IsFlagUnset INSTANCE = new IsFlagUnset();

    @Override
    public Object invoke(Object obj) {
        return !((ServiceSetupState) obj).expiresSoon;
    }

    public IsFlagUnset() {
        super(1);
    }
}
