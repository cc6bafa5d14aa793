/*
 * Predicate that is true when the state has no code; EpgSettings uses it as the update frequency
 * item's predicate.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NotHiddenFlag extends Lambda implements Function1 {
    public static final NotHiddenFlag INSTANCE = new NotHiddenFlag();

    @Override
    public Object invoke(Object o1) {
        return !((ServiceSetupState) o1).hasCode;
    }

    public NotHiddenFlag() {
        super(1);
    }
}
