package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Supplies the group summary, the lock settings text formatted with an ellipsis.
 */
public final class LockSettingsSummary
        extends i_2 implements l_2 {
    public static final LockSettingsSummary INSTANCE = new LockSettingsSummary();

    public LockSettingsSummary() {
        super(1);
    }

    public final Object invoke(Object obj) {
        AppContext appContext = AppContext.instance;
        // The ellipsis marks the summary as a lead-in to more options.
        return ResourceFormatter.formatResource(R.string.lock_settings, "\u2026");
    }
}
