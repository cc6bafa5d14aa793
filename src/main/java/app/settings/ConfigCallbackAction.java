/*
 * Runs the pendingAction of the captured ServiceSetupState, if there is one. The action is read at
 * invoke time, not at construction, and a null action does nothing.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigCallbackAction extends Lambda implements Function0 {
    public final ServiceSetupState $state;

    public ConfigCallbackAction(ServiceSetupState serviceSetupState) {
        super(0);
        this.$state = serviceSetupState;
    }

    @Override
    public Object invoke() {
        Function0 callback = this.$state.pendingAction;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
