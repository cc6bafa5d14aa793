package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Supplies the title of the entry for how long access stays unlocked.
 */
public final class KeepAccessDurationTitle
        extends i_2 implements l_2 {
    public static final KeepAccessDurationTitle INSTANCE = new KeepAccessDurationTitle();

    public KeepAccessDurationTitle() {
        super(1);
    }

    public final Object invoke(Object obj) {
        AppContext appContext = AppContext.instance;
        return AppContext.get().getString(R.string.duration_to_keep_access);
    }
}
