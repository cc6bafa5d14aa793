package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/**
 * Title for the list column count setting.
 */
public final class ListColumnsTitle extends Lambda implements Function1 {
    public static final ListColumnsTitle INSTANCE = new ListColumnsTitle();

    @Override
    public Object invoke(Object o) {
        // Resolved on every call, so the text follows the current locale.
        return AppContext.getContext().getString(R.string.list_num_columns);
    }

    public ListColumnsTitle() {
        super(1);
    }
}
