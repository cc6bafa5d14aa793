package app.settings;

import app.collections.LambdaBase;
import app.playback.AppContext;
import functions.Function1;
import wl.ztv.R;

/**
 * Group title text; the state argument is not used.
 */
public final class TryAfrTitle extends LambdaBase implements Function1 {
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
