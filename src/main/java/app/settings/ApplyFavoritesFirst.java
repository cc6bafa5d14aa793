/*
 * Copies the stored favoritesFirst setting into the static Sorter.favoritesFirst flag; the
 * argument is ignored and Unit returned, so the call is useful only for that side effect.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.utils.Sorter;

public final class ApplyFavoritesFirst extends Lambda implements Function1 {
    public static final ApplyFavoritesFirst INSTANCE = new ApplyFavoritesFirst();

    @Override
    public Object invoke(Object o) {
        Sorter.favoritesFirst = Settings.getBoolean$default(Settings.favoritesFirst, false, 1, null);
        return Unit.INSTANCE;
    }

    public ApplyFavoritesFirst() {
        super(1);
    }
}
