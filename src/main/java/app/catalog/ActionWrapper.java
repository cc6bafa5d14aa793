/*
 * Wraps a Kotlin function that returns Unit as a no-argument Kotlin lambda; invoke runs the
 * wrapped action once and then returns Unit.
 */
package app.catalog;

public final class ActionWrapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

    @Override
    public Object invoke() {
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public ActionWrapper(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(0);
        this.action = function0;
    }
}
