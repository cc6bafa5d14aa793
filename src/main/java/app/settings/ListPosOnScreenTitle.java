/*
 * Returns the localized list-position-on-screen title, fetched from resources on each call without
 * the ellipsis that PosOnScreenEllipsis adds.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ListPosOnScreenTitle extends Lambda implements Function1 {
    public static final ListPosOnScreenTitle INSTANCE = new ListPosOnScreenTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cfg_list_pos_on_screen);
    }

    public ListPosOnScreenTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
