/*
 * Produces the label for the top-center double-tap entry by passing pos_center_top and double_tap
 * to ResourceJoiner, with " (" and ')' around the second resource.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class TopCenterOption extends Lambda implements Function1 {
    public static final TopCenterOption INSTANCE = new TopCenterOption();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // A fresh StringBuilder per call keeps the shared INSTANCE free of leftover text.
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        return ResourceJoiner.joinResources(
            wl.ztv.R.string.pos_center_top,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public TopCenterOption() {
        super(1);
    }
}
