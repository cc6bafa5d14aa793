/*
 * Supplies the localized label for the current-EPG-info setting entry.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class CurrentEpgInfoProvider extends Lambda implements Function1 {

    public static final CurrentEpgInfoProvider instance = new CurrentEpgInfoProvider();

    public CurrentEpgInfoProvider() {
        super(1);
    }

    public Object invoke(Object arg) {
        // The cast throws ClassCastException for a non-null argument of another type; the state
        // itself is never read.
        ServiceSetupState it = (ServiceSetupState) arg;
        return AppContext.getContext().getString(R.string.current_epg_info);
    }
}
