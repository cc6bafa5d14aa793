/*
 * Text provider for the PREF_FIXED_RES child in TvQuickActionsSettings. It gives the same
 * use_fixed_screen_res string as FixedScreenResSummary, looked up through AppContext on each call.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import wl.ztv.R;

public final class FixedScreenResTitle extends Lambda implements Function1 {
    public static final FixedScreenResTitle INSTANCE = new FixedScreenResTitle();

    public FixedScreenResTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return AppContext.getContext().getString(R.string.use_fixed_screen_res);
    }
}
