/*
 * Returns the localized favorites-go-top title, looked up from resources on each call; the
 * argument passed is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class FavoritesTopTitle extends Lambda implements Function1 {
    public static final FavoritesTopTitle INSTANCE = new FavoritesTopTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.favorites_go_top);
    }

    public FavoritesTopTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
