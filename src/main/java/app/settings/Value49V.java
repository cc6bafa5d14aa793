/*
 * Always returns 49, autoboxed to Integer because invoke returns Object; PipPositionSettings pairs
 * it with the top-left double-tap entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Value49V extends Lambda implements Function1 {
    public static final Value49V INSTANCE = new Value49V();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 49;
    }

    public Value49V() {
        super(1);
    }
}
