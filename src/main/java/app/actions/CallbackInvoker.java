/*
 * Wraps an optional no-argument callback in a Kotlin function object that runs the callback when
 * invoked.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public CallbackInvoker(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        Function0<Unit> it = this.callback;
        // With a null callback, invoke does nothing and still returns Unit.
        if (it != null) {
            it.invoke();
        }
        return Unit.INSTANCE;
    }
}
