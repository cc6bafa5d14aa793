/*
 * Returns the localized provider-categories-merge title, looked up through AppContext on every
 * call; the argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class MergeCategoriesTitle extends Lambda implements Function1 {
    public static final MergeCategoriesTitle INSTANCE = new MergeCategoriesTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cfg_prov_categories_merge);
    }

    public MergeCategoriesTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
