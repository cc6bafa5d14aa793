/*
 * Supplies the label for the accent text colour row in SettingsScreen. It ignores the state beyond
 * the cast and reads the string through the shared application context on every call.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class AccentTextColorTitle extends Lambda implements Function1 {
    public static final AccentTextColorTitle INSTANCE = new AccentTextColorTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.accent_text_color);
    }

    public AccentTextColorTitle() {
        super(1);
    }
}
