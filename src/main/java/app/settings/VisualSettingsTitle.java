/*
 * Supplies the title of the parent visual-settings item that SettingsScreen builds. The string is
 * read from resources on every call.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class VisualSettingsTitle extends Lambda implements Function1 {
    public static final VisualSettingsTitle INSTANCE = new VisualSettingsTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.settings_visual);
    }

    public VisualSettingsTitle() {
        super(1);
    }
}
