/*
 * Returns the localized list-view title string, looked up from resources on each call; the
 * argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ListViewTitle extends Lambda implements Function1 {
    public static final ListViewTitle INSTANCE = new ListViewTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.setting_list_view_title);
    }

    public ListViewTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
