package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Supplies the title of the maximum results entry.
 */
public final class MaxResultsTitle
        extends i_2 implements l_2 {
    public static final MaxResultsTitle INSTANCE = new MaxResultsTitle();

    public MaxResultsTitle() {
        super(1);
    }

    public final Object invoke(Object obj) {
        AppContext appContext = AppContext.instance;
        return AppContext.get().getString(R.string.max_results_to_show);
    }
}
