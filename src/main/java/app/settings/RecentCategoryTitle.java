/*
 * Returns the localized recent-category title, looked up from resources on each call; the argument
 * is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class RecentCategoryTitle extends Lambda implements Function1 {
    public static final RecentCategoryTitle INSTANCE = new RecentCategoryTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cfg_cat_recent);
    }

    public RecentCategoryTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
