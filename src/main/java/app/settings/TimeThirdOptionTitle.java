/*
 * Supplies the third time option's title as a string resource, looked up on every call.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/** Title of the option to leave the archive position alone. */
public final class TimeThirdOptionTitle extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final TimeThirdOptionTitle INSTANCE = new TimeThirdOptionTitle();

    private TimeThirdOptionTitle() {
        super(1);
    }

    @Override
    public String invoke(ServiceSetupState state) {
        // The state is not used, so the title is the same in every setup state.
        return AppContext.getInstance().getString(R.string.archive_auto_seek_no);
    }
}
