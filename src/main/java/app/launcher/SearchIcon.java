package app.launcher;

import app.collections.LambdaBase;
import app.functions.Function0;
import studio.daldefen.ottnavigator.MainFragment;

/**
 * Uses the same icon as the Search section.
 */
public final class SearchIcon extends LambdaBase implements Function0 {
    public static final SearchIcon INSTANCE = new SearchIcon();

    public SearchIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) MainFragment.Section.Search.icon.invoke();
    }
}
