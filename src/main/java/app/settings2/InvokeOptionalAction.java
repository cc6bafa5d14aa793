/*
 * Turns a possibly null zero-argument callback into a non-null function that can go wherever a
 * callback is required; invoking it with a null callback does nothing.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeOptionalAction extends Lambda<Unit> implements Function0<Unit> {
    private final Function0<Unit> callback;
    public InvokeOptionalAction(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
    @Override
    public final Unit invoke() {
        Function0<Unit> function0 = callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
