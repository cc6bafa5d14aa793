/*
 * Adapts a Function0<Unit> into a Lambda: invoke runs the wrapped action once and always returns
 * Unit.INSTANCE, ignoring the action's own result.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeWrapper extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public InvokeWrapper(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
