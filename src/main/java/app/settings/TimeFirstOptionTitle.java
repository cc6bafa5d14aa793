/*
 * Supplies the first time option's title, looked up as a string resource each time it is asked
 * for.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/** Title of the time import option. */
public final class TimeFirstOptionTitle extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final TimeFirstOptionTitle INSTANCE = new TimeFirstOptionTitle();

    private TimeFirstOptionTitle() {
        super(1);
    }

    @Override
    public String invoke(ServiceSetupState state) {
        // The state is ignored, so the text depends only on the app's current resources.
        return AppContext.getInstance().getString(R.string.cfg_time_imp);
    }
}
