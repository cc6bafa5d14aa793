package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Header text for the vertical swipe group.
 */
public final class VerticalSwipeLabel extends i_2 implements l_2 {
    public static final VerticalSwipeLabel INSTANCE = new VerticalSwipeLabel();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        AppContext context = AppContext.INSTANCE;
        // Looked up again at every call, so locale changes show up.
        return AppContext.getContext().getString(wl.ztv.R.string.swipe_vertical);
    }

    public VerticalSwipeLabel() {
        super(1);
    }
}
