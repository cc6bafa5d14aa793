/*
 * A deferred action that rebuilds settings entries by calling SettingsScreen2.buildEntries with
 * the captured owner and two items. ScheduledSetup stores it as the owner's pending action, so it
 * runs only when that action is invoked, not when it is created.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredApply extends Lambda implements Function0 {
    public final SearchItem first;
    public final SearchItem second;
    public final ServiceSetupState owner;

    public DeferredApply(ServiceSetupState owner, SearchItem first, SearchItem second) {
        super(0);
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        SettingsScreen2.buildEntries(SettingsScreen2.instance, owner, first, second, null, 8);
        return Unit.INSTANCE;
    }
}
