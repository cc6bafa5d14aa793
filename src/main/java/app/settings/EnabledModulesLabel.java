/*
 * Title of the submenu that holds the module toggles, read from the enabled_modules string
 * resource through AppContext's global context each time it is invoked.
 */
package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

public final class EnabledModulesLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final EnabledModulesLabel INSTANCE = new EnabledModulesLabel();

    public EnabledModulesLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return AppContext.getContext().getString(R.string.enabled_modules);
    }
}
