/*
 * Returns the localized pos_center_left string through AppContext; PipPositionSettings uses it for
 * the left zone under the vertical-swipe header.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class CenterLeftLabel extends Lambda implements Function1 {
    public static final CenterLeftLabel INSTANCE = new CenterLeftLabel();

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ServiceSetupState or null, or the cast throws.
        ServiceSetupState state = (ServiceSetupState) obj;
        AppContext context = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.pos_center_left);
    }

    public CenterLeftLabel() {
        super(1);
    }
}
