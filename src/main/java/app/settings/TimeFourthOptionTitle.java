/*
 * Supplies the fourth time option's title as a string resource, looked up on every call.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/** Title of the option to offer the recent archive. */
public final class TimeFourthOptionTitle extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final TimeFourthOptionTitle INSTANCE = new TimeFourthOptionTitle();

    private TimeFourthOptionTitle() {
        super(1);
    }

    @Override
    public String invoke(ServiceSetupState state) {
        // The state is not used, so every call returns the same resource text.
        return AppContext.getInstance().getString(R.string.player_live_recent_archive);
    }
}
