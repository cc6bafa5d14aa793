/*
 * Supplies the title for the logo source entry. It returns the same localized cfg_logo_prefer
 * string as LogoPreferLabel, read from the app context on each call.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class LogoPreferTitle extends Lambda implements Function1 {
    public static final LogoPreferTitle INSTANCE = new LogoPreferTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.context().getString(R.string.cfg_logo_prefer);
    }

    public LogoPreferTitle() {
        super(1);
    }
}
