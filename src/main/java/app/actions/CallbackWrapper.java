/*
 * Wraps an optional no-argument callback as a Function0; invoke runs the callback only when it is
 * not null, and always returns Unit.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackWrapper extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $callback;

    public CallbackWrapper(Function0<Unit> function0) {
        super(0);
        this.$callback = function0;
    }

    @Override // functions.Function0
    public Unit invoke() {
        Function0<Unit> function0 = this.$callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
