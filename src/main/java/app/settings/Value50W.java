/*
 * Always returns 50, autoboxed to Integer because invoke returns Object; PipPositionSettings pairs
 * it with the horizontal-swipe top zone.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Value50W extends Lambda implements Function1 {
    public static final Value50W INSTANCE = new Value50W();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 50;
    }

    public Value50W() {
        super(1);
    }
}
