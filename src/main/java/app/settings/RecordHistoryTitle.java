package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Supplies the title of the record history entry.
 */
public final class RecordHistoryTitle
        extends i_2 implements l_2 {
    public static final RecordHistoryTitle INSTANCE = new RecordHistoryTitle();

    public RecordHistoryTitle() {
        super(1);
    }

    public final Object invoke(Object obj) {
        AppContext appContext = AppContext.instance;
        return AppContext.get().getString(R.string.record_activity_history);
    }
}
