/*
 * Text provider for the PREF_SCREEN_RES child in TvQuickActionsSettings. It reads the
 * use_fixed_screen_res string through AppContext on every call, and the state argument is only
 * cast.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import wl.ztv.R;

public final class FixedScreenResSummary extends Lambda implements Function1 {
    public static final FixedScreenResSummary INSTANCE = new FixedScreenResSummary();

    public FixedScreenResSummary() {
        super(1);
    }

    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return AppContext.getContext().getString(R.string.use_fixed_screen_res);
    }
}
