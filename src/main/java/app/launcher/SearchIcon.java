/*
 * Icon supplier for the search tile that invokes MainFragment.Section.Search's icon function on
 * each call.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.MainFragment;

public final class SearchIcon extends Lambda implements Function0 {
    public static final SearchIcon INSTANCE = new SearchIcon();

    public SearchIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) MainFragment.Section.Search.icon.invoke();
    }
}
