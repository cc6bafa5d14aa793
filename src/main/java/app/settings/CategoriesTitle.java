/*
 * Returns the localized channel-manager categories title, looked up through AppContext on every
 * call; the argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class CategoriesTitle extends Lambda implements Function1 {
    public static final CategoriesTitle INSTANCE = new CategoriesTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cfg_channel_manager_categories);
    }

    public CategoriesTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
