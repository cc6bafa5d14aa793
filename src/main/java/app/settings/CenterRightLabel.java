/*
 * Returns the localized pos_center_right string through AppContext; PipPositionSettings uses it
 * for the right zone under the vertical-swipe header.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class CenterRightLabel extends Lambda implements Function1 {
    public static final CenterRightLabel INSTANCE = new CenterRightLabel();

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ServiceSetupState or null, or this cast throws
        // ClassCastException.
        ServiceSetupState state = (ServiceSetupState) obj;
        AppContext context = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.pos_center_right);
    }

    public CenterRightLabel() {
        super(1);
    }
}
