/*
 * Adapts a nullable callback to a Function0 that always exists; the home-apps picker uses it as
 * the sheet's close action, and a null callback just returns Unit.
 */
package app.settings2;

public final class OptionalCallbackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public OptionalCallbackAction(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        if (callback != null) callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
