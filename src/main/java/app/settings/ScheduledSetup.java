/*
 * Captures an owner, a host item and two further items. When run, it records a DeferredApply over
 * the two items as the owner's pending action, then calls the host's long-click handler with the
 * owner.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduledSetup extends Lambda implements Function0 {
    public final SearchItem first;
    public final SearchItem host;
    public final SearchItem second;
    public final ServiceSetupState owner;

    public ScheduledSetup(ServiceSetupState owner,
                   SearchItem host,
                   SearchItem first,
                   SearchItem second) {
        super(0);
        this.owner = owner;
        this.host = host;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // The pending action is set before the handler runs, so it is already in place while the
        // handler executes. It replaces any pending action the owner held before.
        owner.pendingAction = new DeferredApply(owner, first, second);
        host.onLongClick.invoke(owner);

        return Unit.INSTANCE;
    }
}
