/*
 * Returns the localized lock_settings string from the application context and ignores its
 * argument. It serves as the title of the lock settings row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class LockSettingsTitle
        extends Lambda implements Function1 {
    public static final LockSettingsTitle INSTANCE = new LockSettingsTitle();

    public LockSettingsTitle() {
        super(1);
    }

    public final Object invoke(Object obj) {
        AppContext appContext = AppContext.instance;
        return AppContext.get().getString(R.string.lock_settings);
    }
}
