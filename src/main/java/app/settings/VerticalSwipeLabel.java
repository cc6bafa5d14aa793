/*
 * Returns the localized swipe_vertical string through AppContext; PipPositionSettings uses it as
 * the ToggleItem header at index 13, above the three vertical-swipe zones.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class VerticalSwipeLabel extends Lambda implements Function1 {
    public static final VerticalSwipeLabel INSTANCE = new VerticalSwipeLabel();

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ServiceSetupState or null, or this cast throws
        // ClassCastException.
        ServiceSetupState state = (ServiceSetupState) obj;
        AppContext context = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.swipe_vertical);
    }

    public VerticalSwipeLabel() {
        super(1);
    }
}
