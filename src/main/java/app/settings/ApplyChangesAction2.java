/*
 * A no-argument callback that passes the owner state and settings item it captured at construction
 * to SettingsScreen2.addFirstPending on the shared SettingsScreen2 instance, then returns Unit.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyChangesAction2 extends Lambda implements Function0 {
    public final ServiceSetupState owner;
    public final SearchItem settings;

    public ApplyChangesAction2(ServiceSetupState owner, SearchItem settings) {
        super(0);
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        SettingsScreen2.addFirstPending(SettingsScreen2.instance, owner, settings);

        return Unit.INSTANCE;
    }
}
