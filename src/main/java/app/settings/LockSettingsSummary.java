/*
 * Passes the lock_settings resource and a single ellipsis character to
 * ResourceFormatter.formatResource and returns the result. The function's own argument is ignored.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class LockSettingsSummary
        extends Lambda implements Function1 {
    public static final LockSettingsSummary INSTANCE = new LockSettingsSummary();

    public LockSettingsSummary() {
        super(1);
    }

    public final Object invoke(Object obj) {
        AppContext appContext = AppContext.instance;
        return ResourceFormatter.formatResource(R.string.lock_settings, "\u2026");
    }
}
