/*
 * Builds the summary from the select_sort_order string, then ": ", then the sort_order_abc string.
 * The argument is ignored, so the text does not change with the stored sort order.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class SortOrderSummary
        extends Lambda implements Function1 {
    public static final SortOrderSummary INSTANCE = new SortOrderSummary();

    public SortOrderSummary() {
        super(1);
    }

    public final Object invoke(Object obj) {
        StringBuilder builder = new StringBuilder();
        AppContext appContext = AppContext.instance;
        builder.append(AppContext.get().getString(R.string.select_sort_order));
        builder.append(": ");
        builder.append(AppContext.get().getString(R.string.sort_order_abc));
        return builder.toString();
    }
}
