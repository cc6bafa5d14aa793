package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Builds a summary naming the sort order choice.
 */
public final class SortOrderSummary
        extends i_2 implements l_2 {
    public static final SortOrderSummary INSTANCE = new SortOrderSummary();

    public SortOrderSummary() {
        super(1);
    }

    public final Object invoke(Object obj) {
        StringBuilder builder = new StringBuilder();
        AppContext appContext = AppContext.instance;
        builder.append(AppContext.get().getString(R.string.select_sort_order));
        builder.append(": ");
        // Always names alphabetical order, whatever value is stored.
        builder.append(AppContext.get().getString(R.string.sort_order_abc));
        return builder.toString();
    }
}
