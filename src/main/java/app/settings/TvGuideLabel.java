package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

/**
 * Label for the TV guide module toggle, read from string resources each time; the state is
 * ignored.
 */
public final class TvGuideLabel extends ab.i_2 implements za.l_2 {

    public static final TvGuideLabel INSTANCE = new TvGuideLabel();

    public TvGuideLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        return AppContext.getContext().getString(R.string.menu_tv_guide);
    }
}
