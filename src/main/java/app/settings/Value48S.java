/*
 * Always returns 48, autoboxed to Integer because invoke returns Object; PipPositionSettings
 * passes it to its parent SearchItem.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Value48S extends Lambda implements Function1 {
    public static final Value48S INSTANCE = new Value48S();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 48;
    }

    public Value48S() {
        super(1);
    }
}
