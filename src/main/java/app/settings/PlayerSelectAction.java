/*
 * Action on the IP address toggle that opens a TextInputDialog titled with the
 * player_select_screen_main string, but only when the state reports isEnabled.
 */
package app.settings;

import app.playback.AppContext;
import app.player2.TextInputDialog;
import wl.ztv.R;

public final class PlayerSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final PlayerSelectAction INSTANCE = new PlayerSelectAction();

    public PlayerSelectAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState hudState = (ServiceSetupState) p0;
        // A disabled state returns Unit at once, so no dialog is built or shown.
        if (!hudState.isEnabled) {
            return kotlin.Unit.INSTANCE;
        }
        String title = AppContext.getContext().getString(R.string.player_select_screen_main);
        // The callback wraps the same state object, while TextInputDialog's two boolean flags and
        // InputValidator are passed straight through.
        new TextInputDialog(title, true, false).showInputDialog(hudState.activity, new OptionalCallback(hudState), InputValidator.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
