/*
 * Predicate that returns the negation of the ServiceSetupState argument's expiresSoon flag, so an
 * expiring state gives false.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotDisabledCheck extends Lambda implements Function1 {
    public static final NotDisabledCheck INSTANCE = new NotDisabledCheck();

    @Override
    public Object invoke(Object o) {
        return !((ServiceSetupState) o).expiresSoon;
    }

    public NotDisabledCheck() {
        super(1);
    }
}
