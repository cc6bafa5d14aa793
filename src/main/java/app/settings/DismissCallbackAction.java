package app.settings;

import app.collections.LambdaBase;
import core.Unit;
import functions.Function0;

/**
 * Forwards to the setup state's dismiss callback, read at call time; does nothing when none is
 * set.
 */
public final class DismissCallbackAction extends LambdaBase implements Function0 {
    public final ServiceSetupState context;

    @Override
    public Object invoke() {
        Function0 onDismiss = this.context.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }

    public DismissCallbackAction(ServiceSetupState context) {
        super(0);
        this.context = context;
    }
}
