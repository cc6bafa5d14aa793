/*
 * Wraps any Function0 as one returning Unit. invoke runs the wrapped action once per call and
 * drops whatever it returns.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped action once a lock or confirmation prompt lets it go ahead.
 */
public final class ProceedAction extends Lambda implements Function0 {
    public final Function0<?> action;

    public ProceedAction(Function0<?> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
