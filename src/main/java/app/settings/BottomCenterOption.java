/*
 * Produces the label for the bottom-center double-tap entry by handing the pos_center_bottom and
 * double_tap resource ids to ResourceJoiner, with " (" and ')' as the pieces placed around the
 * second one.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class BottomCenterOption extends Lambda implements Function1 {
    public static final BottomCenterOption INSTANCE = new BottomCenterOption();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // A fresh StringBuilder per call, so the shared INSTANCE carries no text from one
        // invocation to the next.
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        return ResourceJoiner.joinResources(
            wl.ztv.R.string.pos_center_bottom,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public BottomCenterOption() {
        super(1);
    }
}
