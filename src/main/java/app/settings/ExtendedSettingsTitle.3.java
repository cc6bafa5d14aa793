/*
 * Title supplier for the extended settings toggle in EpgSettings: ignores its argument and returns
 * the localized settings_extended string.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class ExtendedSettingsTitle extends Lambda implements Function1 {
    public static final ExtendedSettingsTitle INSTANCE = new ExtendedSettingsTitle();

    @Override
    public Object invoke(Object o1) {
        return AppContext.get().getString(R.string.settings_extended);
    }

    public ExtendedSettingsTitle() {
        super(1);
    }
}
