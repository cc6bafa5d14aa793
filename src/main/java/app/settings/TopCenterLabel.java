/*
 * Returns the localized pos_center_top string through AppContext; PipPositionSettings uses it for
 * the top zone under the horizontal-swipe header.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class TopCenterLabel extends Lambda implements Function1 {
    public static final TopCenterLabel INSTANCE = new TopCenterLabel();

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ServiceSetupState or null, or the cast throws.
        ServiceSetupState state = (ServiceSetupState) obj;
        AppContext context = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.pos_center_top);
    }

    public TopCenterLabel() {
        super(1);
    }
}
