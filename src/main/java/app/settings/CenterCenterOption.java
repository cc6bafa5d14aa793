/*
 * Produces the label for the center double-tap entry by handing pos_center_center and double_tap
 * to ResourceJoiner, with " (" and ')' as the pieces around the second resource.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class CenterCenterOption extends Lambda implements Function1 {
    public static final CenterCenterOption INSTANCE = new CenterCenterOption();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // A fresh StringBuilder per call, so the shared INSTANCE carries no text between
        // invocations.
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        return ResourceJoiner.joinResources(
            wl.ztv.R.string.pos_center_center,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public CenterCenterOption() {
        super(1);
    }
}
