package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Plain label for the horizontal top swipe zone.
 */
public final class TopCenterLabel extends i_2 implements l_2 {
    public static final TopCenterLabel INSTANCE = new TopCenterLabel();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        AppContext context = AppContext.INSTANCE;
        // Same string the top-center double-tap label uses with a suffix.
        return AppContext.getContext().getString(wl.ztv.R.string.pos_center_top);
    }

    public TopCenterLabel() {
        super(1);
    }
}
