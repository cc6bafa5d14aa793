package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Header text for the horizontal swipe group.
 */
public final class HorizontalSwipeLabel extends i_2 implements l_2 {
    public static final HorizontalSwipeLabel INSTANCE = new HorizontalSwipeLabel();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        AppContext context = AppContext.INSTANCE;
        // Resolved anew on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.swipe_horizontal);
    }

    public HorizontalSwipeLabel() {
        super(1);
    }
}
