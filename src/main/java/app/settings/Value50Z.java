/*
 * Always returns 50, autoboxed to Integer because invoke returns Object; PipPositionSettings pairs
 * it with the horizontal-swipe center zone.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Value50Z extends Lambda implements Function1 {
    public static final Value50Z INSTANCE = new Value50Z();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 50;
    }

    public Value50Z() {
        super(1);
    }
}
