/*
 * Returns the localized list-view title string, fetched through AppContext every time; the
 * argument is not used.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ListViewTitle2 extends Lambda implements Function1 {
    public static final ListViewTitle2 INSTANCE = new ListViewTitle2();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.setting_list_view_title);
    }

    public ListViewTitle2() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
