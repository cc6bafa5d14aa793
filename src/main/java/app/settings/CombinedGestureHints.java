package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Summary line listing the three gesture kinds offered by the group.
 */
public final class CombinedGestureHints extends i_2 implements l_2 {
    public static final CombinedGestureHints INSTANCE = new CombinedGestureHints();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        AppContext context = AppContext.INSTANCE;
        StringBuilder sb = new StringBuilder();
        // Order is double tap, horizontal swipe, vertical swipe, matching the item order; ", "
        // separates them with no trailing separator.
        sb.append(AppContext.getContext().getString(wl.ztv.R.string.double_tap)).append(", ");
        sb.append(AppContext.getContext().getString(wl.ztv.R.string.swipe_horizontal)).append(", ");
        sb.append(AppContext.getContext().getString(wl.ztv.R.string.swipe_vertical));
        return sb.toString();
    }

    public CombinedGestureHints() {
        super(1);
    }
}
