/*
 * Returns the localized pos_center_bottom string, looked up through AppContext on each call;
 * PipPositionSettings uses it as the bottom zone label under the horizontal-swipe header.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class BottomCenterLabel extends Lambda implements Function1 {
    public static final BottomCenterLabel INSTANCE = new BottomCenterLabel();

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ServiceSetupState or null, or this cast throws
        // ClassCastException.
        ServiceSetupState state = (ServiceSetupState) obj;
        AppContext context = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.pos_center_bottom);
    }

    public BottomCenterLabel() {
        super(1);
    }
}
