/*
 * Produces the label for the center-right double-tap entry by passing pos_center_right and
 * double_tap to ResourceJoiner, with " (" and ')' as the surrounding pieces.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class CenterRightOption extends Lambda implements Function1 {
    public static final CenterRightOption INSTANCE = new CenterRightOption();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // A new StringBuilder per invocation keeps calls on the shared INSTANCE independent.
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        return ResourceJoiner.joinResources(
            wl.ztv.R.string.pos_center_right,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public CenterRightOption() {
        super(1);
    }
}
