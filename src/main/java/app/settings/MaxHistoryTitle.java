/*
 * Title supplier for the maximum EPG history item: ignores its argument and returns the localized
 * max_epg_history_to_keep string from the application context.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class MaxHistoryTitle extends Lambda implements Function1 {
    public static final MaxHistoryTitle INSTANCE = new MaxHistoryTitle();

    @Override
    public Object invoke(Object o1) {
        return AppContext.get().getString(R.string.max_epg_history_to_keep);
    }

    public MaxHistoryTitle() {
        super(1);
    }
}
