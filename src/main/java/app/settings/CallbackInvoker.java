package app.settings;

import app.collections.LambdaBase;
import core.Unit;
import functions.Function0;

/**
 * Adapts a Unit-returning callback to the generic Function0 form; the callback must not be null.
 */
public final class CallbackInvoker extends LambdaBase implements Function0 {
    public final Function0<Unit> callback;

    public CallbackInvoker(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
