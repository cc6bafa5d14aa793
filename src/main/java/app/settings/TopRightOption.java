/*
 * Produces the label for the top-right double-tap entry by passing settings_player_pip_position_tr
 * and double_tap to ResourceJoiner, with " (" and ')' as the surrounding pieces.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class TopRightOption extends Lambda implements Function1 {
    public static final TopRightOption INSTANCE = new TopRightOption();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // A new StringBuilder per invocation keeps calls on the shared INSTANCE independent.
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        return ResourceJoiner.joinResources(
            wl.ztv.R.string.settings_player_pip_position_tr,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public TopRightOption() {
        super(1);
    }
}
