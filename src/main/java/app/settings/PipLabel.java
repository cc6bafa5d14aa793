package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

/**
 * Label for the picture-in-picture module toggle, read from string resources; the state is
 * ignored.
 */
public final class PipLabel extends ab.i_2 implements za.l_2 {

    public static final PipLabel INSTANCE = new PipLabel();

    public PipLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        return AppContext.getContext().getString(R.string.player_menu_pip_title);
    }
}
