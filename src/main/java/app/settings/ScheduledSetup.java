package app.settings;

import app.collections.i_2;
import oa.j_2;
import za.a_2;

/**
 * When invoked, stores a deferred rebuild as the owner's pending action, then fires the host
 * item's long click action.
 */
public final class ScheduledSetup extends i_2 implements a_2 {
    public final PreferenceItem first;
    public final PreferenceItem host;
    public final PreferenceItem second;
    public final HudState owner;

    public ScheduledSetup(HudState owner,
                   PreferenceItem host,
                   PreferenceItem first,
                   PreferenceItem second) {
        super(0);
        this.owner = owner;
        this.host = host;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Set before the long click so the handler finds the pending action already in place.
        owner.pendingAction = new DeferredApply(owner, first, second);
        host.onLongClick.invoke(owner);

        return j_2.a;
    }
}
