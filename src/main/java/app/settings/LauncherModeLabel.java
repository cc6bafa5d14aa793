package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

/**
 * Label for the launcher mode toggle, read from string resources each time the menu asks.
 */
public final class LauncherModeLabel extends ab.i_2 implements za.l_2 {

    public static final LauncherModeLabel INSTANCE = new LauncherModeLabel();

    public LauncherModeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        return AppContext.getContext().getString(R.string.launcher_mode);
    }
}
