/*
 * Returns the localized list-size-on-screen title, read through AppContext on every call; the
 * argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ListSizeTitle extends Lambda implements Function1 {
    public static final ListSizeTitle INSTANCE = new ListSizeTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cfg_list_size_on_screen);
    }

    public ListSizeTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
