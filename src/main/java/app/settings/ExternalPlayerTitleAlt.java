/*
 * Returns the localized settings_external_player string, the same value that ExternalPlayerTitle
 * produces, and reads it from the application context on each call.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class ExternalPlayerTitleAlt extends Lambda implements Function1 {
    public static final ExternalPlayerTitleAlt INSTANCE = new ExternalPlayerTitleAlt();

    public ExternalPlayerTitleAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return AppContext.getContext().getString(wl.ztv.R.string.settings_external_player);
    }
}
