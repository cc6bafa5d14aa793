package app.settings;

import app.collections.i_2;
import oa.j_2;
import za.a_2;

/**
 * Deferred action that passes the owner and settings item to SettingsScreen2.addFirstPending on
 * the shared instance when it is invoked.
 */
public final class ApplyChangesAction2 extends i_2 implements a_2 {
    public final HudState owner;
    public final PreferenceItem settings;

    public ApplyChangesAction2(HudState owner, PreferenceItem settings) {
        super(0);
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        // Reads the owner's state at invoke time, not at construction.
        SettingsScreen2.addFirstPending(SettingsScreen2.instance, owner, settings);

        return j_2.a;
    }
}
