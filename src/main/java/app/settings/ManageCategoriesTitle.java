/*
 * Returns the localized channel-manager categories title, read on every call; the resource is the
 * same one CategoriesTitle returns.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ManageCategoriesTitle extends Lambda implements Function1 {
    public static final ManageCategoriesTitle INSTANCE = new ManageCategoriesTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cfg_channel_manager_categories);
    }

    public ManageCategoriesTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
