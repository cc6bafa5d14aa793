package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Title text for the touch-control settings group.
 */
public final class TouchControlLabel extends i_2 implements l_2 {
    public static final TouchControlLabel INSTANCE = new TouchControlLabel();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        AppContext context = AppContext.INSTANCE;
        // Fetched through the application context each call, so it follows locale changes.
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_touch_control);
    }

    public TouchControlLabel() {
        super(1);
    }
}
