/*
 * Adapts an optional Function0 into a Kotlin lambda: invoking it runs the wrapped callback when
 * one is present and always returns Unit, so a null callback becomes a no-op.
 */
package app.player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CallbackAction extends Lambda implements Function0 {
    public final Function0 callback;
    @Override
    public Object invoke() {
        Function0 invoke = callback;
        if (invoke != null) invoke.invoke();
        return Unit.INSTANCE;
    }
    public CallbackAction(Function0 callback) {super(0); this.callback = callback;}
}
