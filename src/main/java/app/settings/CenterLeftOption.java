/*
 * Produces the label for the center-left double-tap entry by passing pos_center_left and
 * double_tap to ResourceJoiner, with " (" and ')' around the second resource.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class CenterLeftOption extends Lambda implements Function1 {
    public static final CenterLeftOption INSTANCE = new CenterLeftOption();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // Built anew on each call so the single shared INSTANCE holds no leftover text.
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        return ResourceJoiner.joinResources(
            wl.ztv.R.string.pos_center_left,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public CenterLeftOption() {
        super(1);
    }
}
