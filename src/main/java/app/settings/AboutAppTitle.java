/*
 * Shared one-argument function that ignores the settings state it is given and returns the
 * localized about-app string, read from the application context on each call.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class AboutAppTitle extends Lambda implements Function1 {
    public static final AboutAppTitle INSTANCE = new AboutAppTitle();

    public AboutAppTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.context().getString(R.string.about_app);
    }
}
