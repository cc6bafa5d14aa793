package app.settings;

import app.collections.LambdaBase;
import app.playback.ResourceText;
import functions.NullaryFunction;
import wl.ztv.R;

/**
 * Label for the search bar, taken from one string resource.
 */
public final class SearchBarLabel extends LambdaBase implements NullaryFunction {
    @Override
    public final Object invoke() {
        // Looked up on each call, with no heading.
        return ResourceText.getString_(R.string.search_bar, -49733769345436L);
    }

    public static final SearchBarLabel INSTANCE = new SearchBarLabel();

    public SearchBarLabel() {
        super(0);
    }
}
