/*
 * Stateless predicate shared through INSTANCE: given a VodItem, it returns Boolean true only when
 * the item's kind is CategoryType.Favorite; any other object fails the cast.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import app.channel.CategoryType;
import kotlin.jvm.functions.Function1;

public final class IsFavoriteFilter extends Lambda implements Function1 {
    public static final IsFavoriteFilter INSTANCE = new IsFavoriteFilter();

    public IsFavoriteFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return ((VodItem) obj).kind == CategoryType.Favorite;
    }
}
