/*
 * Shared stateless function giving the search menu row its title, read from the menu_search string
 * resource of the application context on every call.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class SearchTitle extends Lambda implements Function0 {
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
