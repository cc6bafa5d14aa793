/*
 * Title supplier for the root EPG settings item: ignores its argument and returns the localized
 * settings_epg string from the application context.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class EpgSettingsTitle extends Lambda implements Function1 {
    public static final EpgSettingsTitle INSTANCE = new EpgSettingsTitle();

    @Override
    public Object invoke(Object o1) {
        return AppContext.get().getString(R.string.settings_epg);
    }

    public EpgSettingsTitle() {
        super(1);
    }
}
