package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Plain label for the vertical left swipe zone.
 */
public final class CenterLeftLabel extends i_2 implements l_2 {
    public static final CenterLeftLabel INSTANCE = new CenterLeftLabel();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        AppContext context = AppContext.INSTANCE;
        // Reuses the pos_center_left string that the double-tap label also uses.
        return AppContext.getContext().getString(wl.ztv.R.string.pos_center_left);
    }

    public CenterLeftLabel() {
        super(1);
    }
}
