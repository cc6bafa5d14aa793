package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Plain label for the horizontal center swipe zone.
 */
public final class CenterCenterLabelY extends i_2 implements l_2 {
    public static final CenterCenterLabelY INSTANCE = new CenterCenterLabelY();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        AppContext context = AppContext.INSTANCE;
        // Returns the same text as CenterCenterLabel, used for vertical center.
        return AppContext.getContext().getString(wl.ztv.R.string.pos_center_center);
    }

    public CenterCenterLabelY() {
        super(1);
    }
}
