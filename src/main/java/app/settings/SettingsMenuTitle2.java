/*
 * A title function that returns the menu_settings text through AppContext.resources(); it ignores
 * its argument, and one shared INSTANCE serves every use.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class SettingsMenuTitle2 extends Lambda implements Function1 {
    public static final SettingsMenuTitle2 INSTANCE = new SettingsMenuTitle2();

    public SettingsMenuTitle2() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return AppContext.resources().getString(R.string.menu_settings);
    }
}
