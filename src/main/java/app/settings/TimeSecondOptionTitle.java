/*
 * Supplies the second time option's title, read from string resources each time it is asked for.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/** Title of the option to start timeshift from the current program. */
public final class TimeSecondOptionTitle extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final TimeSecondOptionTitle INSTANCE = new TimeSecondOptionTitle();

    private TimeSecondOptionTitle() {
        super(1);
    }

    @Override
    public String invoke(ServiceSetupState state) {
        // The state is not used; the text follows only the current resources.
        return AppContext.getInstance().getString(R.string.pla_timeshift_from_current);
    }
}
