/*
 * Produces the label for the top-left double-tap entry by passing settings_player_pip_position_tl
 * and double_tap to ResourceJoiner, with " (" and ')' as the surrounding pieces.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class TopLeftOption extends Lambda implements Function1 {
    public static final TopLeftOption INSTANCE = new TopLeftOption();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // Built anew on each call so the single shared INSTANCE holds no text between invocations.
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        return ResourceJoiner.joinResources(
            wl.ztv.R.string.settings_player_pip_position_tl,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public TopLeftOption() {
        super(1);
    }
}
