/*
 * Wraps an optional callback so callers always have something to invoke. It runs $onDone if one
 * was given and returns Unit either way.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeIfPresentAction extends Lambda implements Function0 {
    public final Function0<Unit> $onDone;

    public InvokeIfPresentAction(Function0<Unit> function0) {
        super(0);
        this.$onDone = function0;
    }

    @Override // za.Function0
    public Object invoke() {
        Function0<Unit> function0 = this.$onDone;
        // With a null $onDone, invoke does nothing.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
