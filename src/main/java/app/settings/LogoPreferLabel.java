/*
 * Supplies the label for the logo settings group. invoke casts its argument to ServiceSetupState
 * and returns the localized cfg_logo_prefer string from the app context.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class LogoPreferLabel extends Lambda implements Function1 {
    public static final LogoPreferLabel INSTANCE = new LogoPreferLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.context().getString(R.string.cfg_logo_prefer);
    }

    public LogoPreferLabel() {
        super(1);
    }
}
