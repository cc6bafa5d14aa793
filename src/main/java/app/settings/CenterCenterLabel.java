package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Plain label for the vertical center swipe zone.
 */
public final class CenterCenterLabel extends i_2 implements l_2 {
    public static final CenterCenterLabel INSTANCE = new CenterCenterLabel();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        AppContext context = AppContext.INSTANCE;
        // Same string as CenterCenterLabelY, which labels the horizontal center zone.
        return AppContext.getContext().getString(wl.ztv.R.string.pos_center_center);
    }

    public CenterCenterLabel() {
        super(1);
    }
}
