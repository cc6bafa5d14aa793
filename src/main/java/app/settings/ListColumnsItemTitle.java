/*
 * Returns the list-columns string for any argument, which is neither cast nor read. The shared
 * INSTANCE holds no state, and the public constructor also allows further instances.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/**
 * Title for the list column count setting.
 */
public final class ListColumnsItemTitle extends Lambda implements Function1 {
    public static final ListColumnsItemTitle INSTANCE = new ListColumnsItemTitle();

    @Override
    public Object invoke(Object o) {
        // Resolved on every call, so the text follows the current locale.
        return AppContext.getContext().getString(R.string.list_num_columns);
    }

    public ListColumnsItemTitle() {
        super(1);
    }
}
