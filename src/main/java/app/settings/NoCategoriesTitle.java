/*
 * Returns the localized no-categories title, looked up through AppContext on every call; the
 * argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class NoCategoriesTitle extends Lambda implements Function1 {
    public static final NoCategoriesTitle INSTANCE = new NoCategoriesTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cfg_no_categories);
    }

    public NoCategoriesTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
