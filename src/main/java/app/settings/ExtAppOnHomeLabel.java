/*
 * Label for the external-app-on-home entry, looked up from the cfg_ext_app_on_home string resource
 * via AppContext.getContext() on each invocation; the state argument is only cast.
 */
package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

public final class ExtAppOnHomeLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ExtAppOnHomeLabel INSTANCE = new ExtAppOnHomeLabel();

    public ExtAppOnHomeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return AppContext.getContext().getString(R.string.cfg_ext_app_on_home);
    }
}
