/*
 * Returns the localized select-sort-order title, read from resources on each call; the argument is
 * ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class SortOrderTitle extends Lambda implements Function1 {
    public static final SortOrderTitle INSTANCE = new SortOrderTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.select_sort_order);
    }

    public SortOrderTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
