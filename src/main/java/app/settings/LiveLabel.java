package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

/**
 * Label for the live module toggle.
 */
public final class LiveLabel extends ab.i_2 implements za.l_2 {

    public static final LiveLabel INSTANCE = new LiveLabel();

    public LiveLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        // A cached "live" entry takes precedence over the resource string; the resource string is
        // used only when the entry is absent.
        String value = AppContext.cache.get("live");
        return value != null ? value : AppContext.getContext().getString(R.string.menu_live);
    }
}
