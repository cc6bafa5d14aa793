/*
 * Produces the label for the bottom-right double-tap entry by passing
 * settings_player_pip_position_br and double_tap to ResourceJoiner, with " (" and ')' around the
 * second resource.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class BottomRightOption extends Lambda implements Function1 {
    public static final BottomRightOption INSTANCE = new BottomRightOption();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // A new StringBuilder per invocation keeps calls on the shared INSTANCE independent of one
        // another.
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        return ResourceJoiner.joinResources(
            wl.ztv.R.string.settings_player_pip_position_br,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public BottomRightOption() {
        super(1);
    }
}
