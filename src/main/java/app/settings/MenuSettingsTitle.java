/*
 * Returns the localized menu_settings string from the application context and ignores its
 * argument. SearchSettings uses it as the title of its group.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class MenuSettingsTitle
        extends Lambda implements Function1 {
    public static final MenuSettingsTitle INSTANCE = new MenuSettingsTitle();

    public MenuSettingsTitle() {
        super(1);
    }

    public final Object invoke(Object obj) {
        AppContext appContext = AppContext.instance;
        return AppContext.get().getString(R.string.menu_settings);
    }
}
