/*
 * Always returns 49, autoboxed to Integer because invoke returns Object; PipPositionSettings pairs
 * it with the center-left double-tap entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Value49B extends Lambda implements Function1 {
    public static final Value49B INSTANCE = new Value49B();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 49;
    }

    public Value49B() {
        super(1);
    }
}
