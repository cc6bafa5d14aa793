/*
 * Returns the localized cfg_touch_control string through AppContext; PipPositionSettings uses it
 * as the title of its parent SearchItem.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class TouchControlLabel extends Lambda implements Function1 {
    public static final TouchControlLabel INSTANCE = new TouchControlLabel();

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ServiceSetupState or null, or this cast throws
        // ClassCastException.
        ServiceSetupState state = (ServiceSetupState) obj;
        AppContext context = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_touch_control);
    }

    public TouchControlLabel() {
        super(1);
    }
}
