/*
 * Title supplier for the schedule EPG reload item: ignores its argument and returns the localized
 * settings_schedule_epg_reload string from the application context.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class ScheduleEpgReloadTitle extends Lambda implements Function1 {
    public static final ScheduleEpgReloadTitle INSTANCE = new ScheduleEpgReloadTitle();

    @Override
    public Object invoke(Object o1) {
        return AppContext.get().getString(R.string.settings_schedule_epg_reload);
    }

    public ScheduleEpgReloadTitle() {
        super(1);
    }
}
