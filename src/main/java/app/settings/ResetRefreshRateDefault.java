/*
 * Clears PREF_PRIMARY_MODE, sets PREF_SECONDARY_MODE to -1, and then reloads the main fragment
 * when one is present. ResetRefreshRateFallback does the same but writes -99.
 */
package app.settings;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;

public final class ResetRefreshRateDefault extends Lambda implements Function0 {
    public final ServiceSetupState context;

    @Override
    public Object invoke() {
        Settings.SettingsDefaults defaults = Settings.defaults;
        Pair pair = new Pair(Settings.PREF_PRIMARY_MODE, null);
        Settings access = Settings.PREF_SECONDARY_MODE;
        Integer value = -1;
        // Both values go in one setAll call, so the two settings are written together rather than
        // one after the other.
        defaults.setAll(MapsKt.mapOf(pair, new Pair(access, value)));
        Activity activity = context.activity;
        // Hosts that are not a MainActivity skip the reload, but the settings above are already
        // saved.
        if (!(activity instanceof MainActivity)) {
            activity = null;
        }
        MainActivity mainActivity = (MainActivity) activity;
        if (mainActivity != null) {
            MainFragment fragment = mainActivity.getFragment();
            if (fragment != null) {
                // A null fragment also skips the reload. Otherwise the fragment's own
                // pendingRefresh field is passed back into reload.
                fragment.reload(fragment.pendingRefresh);
            }
        }
        return Unit.INSTANCE;
    }

    public ResetRefreshRateDefault(ServiceSetupState context) {
        super(0);
        this.context = context;
    }
}
