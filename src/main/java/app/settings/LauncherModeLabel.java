/*
 * Label for the launcher mode toggle, resolved from the launcher_mode string resource through
 * AppContext's global context every time the menu asks for it.
 */
package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

public final class LauncherModeLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final LauncherModeLabel INSTANCE = new LauncherModeLabel();

    public LauncherModeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return AppContext.getContext().getString(R.string.launcher_mode);
    }
}
