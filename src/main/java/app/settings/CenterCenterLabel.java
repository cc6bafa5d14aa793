/*
 * Returns the localized pos_center_center string through AppContext; PipPositionSettings uses it
 * as the center zone label under the vertical-swipe header.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class CenterCenterLabel extends Lambda implements Function1 {
    public static final CenterCenterLabel INSTANCE = new CenterCenterLabel();

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ServiceSetupState or null, or this cast throws
        // ClassCastException.
        ServiceSetupState state = (ServiceSetupState) obj;
        AppContext context = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.pos_center_center);
    }

    public CenterCenterLabel() {
        super(1);
    }
}
