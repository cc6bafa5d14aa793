/*
 * Returns the localized list-view title string, read from resources on each call; the passed
 * argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ListViewTitle3 extends Lambda implements Function1 {
    public static final ListViewTitle3 INSTANCE = new ListViewTitle3();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.setting_list_view_title);
    }

    public ListViewTitle3() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
