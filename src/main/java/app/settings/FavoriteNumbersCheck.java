/*
 * Predicate true only when both the favoritesCategory and showChannelNumbers settings are zero or
 * more.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteNumbersCheck extends Lambda implements Function1 {
    public static final FavoriteNumbersCheck INSTANCE = new FavoriteNumbersCheck();

    @Override
    public Object invoke(Object o) {
        // && short-circuits, so showChannelNumbers is read only when favoritesCategory passes; a
        // negative value in either gives false.
        return Settings.getInt$default(Settings.favoritesCategory, false, 1, null) >= 0 && Settings.getInt$default(Settings.showChannelNumbers, false, 1, null) >= 0;
    }

    public FavoriteNumbersCheck() {
        super(1);
    }
}
