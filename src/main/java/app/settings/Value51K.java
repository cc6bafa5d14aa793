/*
 * Always returns 51, autoboxed to Integer because invoke returns Object; PipPositionSettings pairs
 * it with the vertical-swipe center zone.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Value51K extends Lambda implements Function1 {
    public static final Value51K INSTANCE = new Value51K();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 51;
    }

    public Value51K() {
        super(1);
    }
}
