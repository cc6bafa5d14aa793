/*
 * Builds the secondary text of the touch-control entry in PipPositionSettings by listing the three
 * gesture names, resolved from resources on each call.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class CombinedGestureHints extends Lambda implements Function1 {
    public static final CombinedGestureHints INSTANCE = new CombinedGestureHints();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        AppContext context = AppContext.INSTANCE;
        // Separators are appended after the first two names only, so resources resolving to X, Y
        // and Z give "X, Y, Z" with no trailing comma.
        StringBuilder sb = new StringBuilder();
        sb.append(AppContext.getContext().getString(wl.ztv.R.string.double_tap)).append(", ");
        sb.append(AppContext.getContext().getString(wl.ztv.R.string.swipe_horizontal)).append(", ");
        sb.append(AppContext.getContext().getString(wl.ztv.R.string.swipe_vertical));
        return sb.toString();
    }

    public CombinedGestureHints() {
        super(1);
    }
}
