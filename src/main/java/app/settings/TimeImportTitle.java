/*
 * Supplies the label for the time row, whose subtitle comes from CurrentTimeText and whose changes
 * run ToggleAutoTimeAction.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class TimeImportTitle extends Lambda implements Function1 {
    public static final TimeImportTitle INSTANCE = new TimeImportTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.cfg_time_imp);
    }

    public TimeImportTitle() {
        super(1);
    }
}
