/*
 * Returns the localized favorite-channels category title, read through AppContext on every call;
 * the argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class FavChannelsTitle extends Lambda implements Function1 {
    public static final FavChannelsTitle INSTANCE = new FavChannelsTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.category_fav_channels);
    }

    public FavChannelsTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
