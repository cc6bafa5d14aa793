/*
 * A one-argument function that returns the settings_extended text from AppContext.resources();
 * MainSettingsGroup wraps its INSTANCE in a ToggleItem together with NotDisabledCheck3.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ExtendedTitle extends Lambda implements Function1 {
    public static final ExtendedTitle INSTANCE = new ExtendedTitle();

    public ExtendedTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return AppContext.resources().getString(R.string.settings_extended);
    }
}
