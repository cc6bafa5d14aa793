/*
 * Returns the localized menu_settings string from the current context each time it is invoked, and
 * ignores its argument.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class SettingsMenuTitle extends Lambda implements Function1 {
    public static final SettingsMenuTitle INSTANCE = new SettingsMenuTitle();
    public SettingsMenuTitle() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.menu_settings);
    }
}
