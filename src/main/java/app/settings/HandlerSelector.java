/*
 * Returns the isDebug field of the ServiceSetupState it receives. An argument of any other type
 * fails the cast with a ClassCastException.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class HandlerSelector extends Lambda implements Function1 {
    public static final HandlerSelector INSTANCE = new HandlerSelector();

    public HandlerSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return ((ServiceSetupState) p1).isDebug;
    }
}
