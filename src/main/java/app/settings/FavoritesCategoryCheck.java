/*
 * Predicate true when the stored favoritesCategory value is zero or more and false when it is
 * negative, such as -1; the argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoritesCategoryCheck extends Lambda implements Function1 {
    public static final FavoritesCategoryCheck INSTANCE = new FavoritesCategoryCheck();

    @Override
    public Object invoke(Object o) {
        return Settings.getInt$default(Settings.favoritesCategory, false, 1, null) >= 0;
    }

    public FavoritesCategoryCheck() {
        super(1);
    }
}
