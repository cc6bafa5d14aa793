package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Plain label for the horizontal bottom swipe zone, without gesture suffix.
 */
public final class BottomCenterLabel extends i_2 implements l_2 {
    public static final BottomCenterLabel INSTANCE = new BottomCenterLabel();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        AppContext context = AppContext.INSTANCE;
        // Resolved through the application context on each call, so it follows the current locale.
        return AppContext.getContext().getString(wl.ztv.R.string.pos_center_bottom);
    }

    public BottomCenterLabel() {
        super(1);
    }
}
