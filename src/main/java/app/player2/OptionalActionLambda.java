/*
 * Wraps an optional callback that is fixed at construction and runs it on invoke. A null callback
 * turns invoke into a no-op that still returns Unit.
 */
package app.player2;

public final class OptionalActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public OptionalActionLambda(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
