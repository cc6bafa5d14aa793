/*
 * Clears PREF_PRIMARY_MODE, sets PREF_SECONDARY_MODE to -99, and then reloads the main fragment
 * when one is present. It differs from ResetRefreshRateDefault only in that value.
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

public final class ResetRefreshRateFallback extends Lambda implements Function0 {
    public final ServiceSetupState context;

    public ResetRefreshRateFallback(ServiceSetupState context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        // One setAll call writes both settings together.
        Settings.defaults.setAll(
                MapsKt.mapOf(
                        new Pair(Settings.PREF_PRIMARY_MODE, null),
                        new Pair(Settings.PREF_SECONDARY_MODE, -99)
                )
        );
        Activity activity = context.activity;
        // Non-MainActivity hosts skip the reload, and so does a null fragment. The stored values
        // stay changed either way.
        if (!(activity instanceof MainActivity)) {
            activity = null;
        }
        MainActivity mainActivity = (MainActivity) activity;
        if (mainActivity != null) {
            MainFragment fragment = mainActivity.getFragment();
            if (fragment != null) {
                fragment.reload(fragment.pendingRefresh);
            }
        }
        return Unit.INSTANCE;
    }
}
