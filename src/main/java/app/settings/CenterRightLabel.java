package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Plain label for the vertical right swipe zone.
 */
public final class CenterRightLabel extends i_2 implements l_2 {
    public static final CenterRightLabel INSTANCE = new CenterRightLabel();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        AppContext context = AppContext.INSTANCE;
        // Also used, with suffix, by the middle-right double-tap label.
        return AppContext.getContext().getString(wl.ztv.R.string.pos_center_right);
    }

    public CenterRightLabel() {
        super(1);
    }
}
