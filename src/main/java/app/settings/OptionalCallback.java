/*
 * Runs the owner's pendingAction if one is set, and does nothing otherwise. ScheduledSetup fills
 * that field with a DeferredApply, so this callback can trigger it later.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalCallback extends Lambda implements Function0 {
    public final ServiceSetupState owner;

    public OptionalCallback(ServiceSetupState owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The field is read once into a local so that the null check and the call use the same
        // value.
        Function0<Unit> callback = owner.pendingAction;
        if (callback != null) {
            callback.invoke();
        }

        return Unit.INSTANCE;
    }
}
