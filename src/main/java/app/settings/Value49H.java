/*
 * Always returns 49, autoboxed to Integer because invoke returns Object; PipPositionSettings pairs
 * it with the center-right double-tap entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Value49H extends Lambda implements Function1 {
    public static final Value49H INSTANCE = new Value49H();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 49;
    }

    public Value49H() {
        super(1);
    }
}
