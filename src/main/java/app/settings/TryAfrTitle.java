/*
 * Text provider for the top-level TvQuickActionsSettings item. It gives the same
 * settings_premium_toggles_try_afr string as TryAfrLabel, and the state is cast but otherwise
 * ignored.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import wl.ztv.R;

public final class TryAfrTitle extends Lambda implements Function1 {
    public static final TryAfrTitle INSTANCE = new TryAfrTitle();

    public TryAfrTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return AppContext.getContext().getString(R.string.settings_premium_toggles_try_afr);
    }
}
