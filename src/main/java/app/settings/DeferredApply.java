package app.settings;

import app.collections.i_2;
import oa.j_2;
import za.a_2;

/**
 * Rebuilds the settings entries for the two items when invoked; ScheduledSetup stores it as the
 * owner's pending action.
 */
public final class DeferredApply extends i_2 implements a_2 {
    public final PreferenceItem first;
    public final PreferenceItem second;
    public final HudState owner;

    public DeferredApply(HudState owner, PreferenceItem first, PreferenceItem second) {
        super(0);
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Passes null and 8 for the remaining parameters.
        SettingsScreen2.buildEntries(SettingsScreen2.instance, owner, first, second, null, 8);
        return j_2.a;
    }
}
