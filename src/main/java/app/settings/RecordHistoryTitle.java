/*
 * Returns the localized record_activity_history string from the application context and ignores
 * its argument. SearchSettings uses it for the history recording row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class RecordHistoryTitle
        extends Lambda implements Function1 {
    public static final RecordHistoryTitle INSTANCE = new RecordHistoryTitle();

    public RecordHistoryTitle() {
        super(1);
    }

    public final Object invoke(Object obj) {
        AppContext appContext = AppContext.instance;
        return AppContext.get().getString(R.string.record_activity_history);
    }
}
