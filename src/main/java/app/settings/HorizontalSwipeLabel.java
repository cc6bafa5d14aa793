/*
 * Returns the localized swipe_horizontal string through AppContext; PipPositionSettings uses it as
 * the ToggleItem header at index 9, above the three horizontal-swipe zones.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class HorizontalSwipeLabel extends Lambda implements Function1 {
    public static final HorizontalSwipeLabel INSTANCE = new HorizontalSwipeLabel();

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ServiceSetupState or null, or this cast throws
        // ClassCastException.
        ServiceSetupState state = (ServiceSetupState) obj;
        AppContext context = AppContext.INSTANCE;
        return AppContext.getContext().getString(wl.ztv.R.string.swipe_horizontal);
    }

    public HorizontalSwipeLabel() {
        super(1);
    }
}
