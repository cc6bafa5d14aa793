/*
 * Predicate over a ServiceSetupState that returns the negation of its isDebug flag, so it yields
 * true when isDebug is false and false when it is true.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HiddenFlagInverter extends Lambda implements Function1 {
    public static final HiddenFlagInverter INSTANCE = new HiddenFlagInverter();

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(!((ServiceSetupState) obj).isDebug);
    }

    public HiddenFlagInverter() {
        super(1);
    }
}
