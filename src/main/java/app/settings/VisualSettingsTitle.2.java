/*
 * Title supplier for the visual settings toggle in EpgSettings: ignores its argument and returns
 * the localized settings_visual string from the application context.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class VisualSettingsTitle extends Lambda implements Function1 {
    public static final VisualSettingsTitle INSTANCE = new VisualSettingsTitle();

    @Override
    public Object invoke(Object o1) {
        return AppContext.get().getString(R.string.settings_visual);
    }

    public VisualSettingsTitle() {
        super(1);
    }
}
