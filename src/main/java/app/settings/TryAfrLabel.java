/*
 * Text provider for the PREF_DISPLAY_MODE child item. It reads the
 * settings_premium_toggles_try_afr string through AppContext on each call, the same text
 * TryAfrTitle gives the parent.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import wl.ztv.R;

public final class TryAfrLabel extends Lambda implements Function1 {
    public static final TryAfrLabel INSTANCE = new TryAfrLabel();

    public TryAfrLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return AppContext.getContext().getString(R.string.settings_premium_toggles_try_afr);
    }
}
