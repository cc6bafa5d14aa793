package app.settings;

import app.collections.i_2;
import oa.j_2;
import za.a_2;

/**
 * Runs whatever pending action the owner holds when invoked; does nothing if none is set.
 */
public final class OptionalCallback extends i_2 implements a_2 {
    public final HudState owner;

    public OptionalCallback(HudState owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Read into a local so the null check and the call see the same callback.
        a_2<j_2> callback = owner.pendingAction;
        if (callback != null) {
            callback.invoke();
        }

        return j_2.a;
    }
}
