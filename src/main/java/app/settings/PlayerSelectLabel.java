/*
 * Label of the menu root, taken from the player_select_screen_main resource; PlayerSelectAction
 * uses the same resource as its dialog title.
 */
package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

public final class PlayerSelectLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final PlayerSelectLabel INSTANCE = new PlayerSelectLabel();

    public PlayerSelectLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return AppContext.getContext().getString(R.string.player_select_screen_main);
    }
}
