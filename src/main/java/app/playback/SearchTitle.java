package app.playback;

import app.collections.LambdaBase;
import functions.Function0;
import wl.ztv.R;

/**
 * Shared title supplier for the search item, read from a string resource on each call.
 */
public final class SearchTitle extends LambdaBase implements Function0 {
    public static final /* synthetic */ SearchTitle INSTANCE;

    public SearchTitle() {
        super(0);
    }

    static {
        INSTANCE = new SearchTitle();
    }

    public Object invoke() {
        return AppContext.getInstance().getString(R.string.menu_search);
    }
}
