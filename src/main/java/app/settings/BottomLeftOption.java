/*
 * Produces the label for the bottom-left double-tap entry by handing
 * settings_player_pip_position_bl and double_tap to ResourceJoiner, with " (" and ')' as the
 * surrounding pieces.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class BottomLeftOption extends Lambda implements Function1 {
    public static final BottomLeftOption INSTANCE = new BottomLeftOption();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // Built anew on each call so the single shared INSTANCE holds no leftover text between
        // invocations.
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        return ResourceJoiner.joinResources(
            wl.ztv.R.string.settings_player_pip_position_bl,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public BottomLeftOption() {
        super(1);
    }
}
