/*
 * Returns the localized settings_external_player string from the application context;
 * ExternalPlayerTitleAlt returns the same resource, and the argument here is only cast.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class ExternalPlayerTitle extends Lambda implements Function1 {
    public static final ExternalPlayerTitle INSTANCE = new ExternalPlayerTitle();

    public ExternalPlayerTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return AppContext.getContext().getString(wl.ztv.R.string.settings_external_player);
    }
}
