/*
 * Returns the studio_mode_title text from AppContext.resources() for any argument;
 * StudioSettingsGroup uses it as the title of the group itself.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class StudioModeTitle extends Lambda implements Function1 {
    public static final StudioModeTitle INSTANCE = new StudioModeTitle();

    public StudioModeTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return AppContext.resources().getString(R.string.studio_mode_title);
    }
}
