/*
 * Label for the studio mode module toggle, read from the studio_mode_title string resource of the
 * global context on every invocation, independent of the state.
 */
package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

public final class StudioModeLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final StudioModeLabel INSTANCE = new StudioModeLabel();

    public StudioModeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return AppContext.getContext().getString(R.string.studio_mode_title);
    }
}
