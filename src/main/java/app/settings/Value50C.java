/*
 * Always returns 50, autoboxed to Integer because invoke returns Object; PipPositionSettings pairs
 * it with the horizontal-swipe bottom zone.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Value50C extends Lambda implements Function1 {
    public static final Value50C INSTANCE = new Value50C();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 50;
    }

    public Value50C() {
        super(1);
    }
}
