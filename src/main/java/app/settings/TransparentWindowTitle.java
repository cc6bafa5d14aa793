/*
 * Supplies the label for the transparent-window row. After that row changes, HidePlayerHudAction
 * resets the player HUD.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class TransparentWindowTitle extends Lambda implements Function1 {
    public static final TransparentWindowTitle INSTANCE = new TransparentWindowTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.cfg_trans_wind);
    }

    public TransparentWindowTitle() {
        super(1);
    }
}
