/*
 * Label for the pipModule toggle, read from the player_menu_pip_title string resource on each
 * call; the state argument is cast but unused.
 */
package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

public final class PipLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final PipLabel INSTANCE = new PipLabel();

    public PipLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return AppContext.getContext().getString(R.string.player_menu_pip_title);
    }
}
