/*
 * Runs the pendingAction stored on a ServiceSetupState when invoked; the field is read at call
 * time, so whatever action is set then is the one run.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallbackAction extends Lambda implements Function0 {
    public final ServiceSetupState context;

    @Override
    public Object invoke() {
        Function0 onDismiss = this.context.pendingAction;
        // A null pendingAction makes invoke do nothing.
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
