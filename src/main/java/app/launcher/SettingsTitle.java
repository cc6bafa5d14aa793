/*
 * Title supplier for the settings tile that returns the menu_settings string resource.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.playback.AppContext;
import app.playback.ResourceText;

public final class SettingsTitle extends Lambda implements Function0 {
    public static final SettingsTitle INSTANCE = new SettingsTitle();

    public SettingsTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppContext appContext = AppContext.instance;
        return ResourceText.getString(wl.ztv.R.string.menu_settings, -179192673581468L);
    }
}
