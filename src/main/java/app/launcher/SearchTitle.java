/*
 * Title supplier for the search tile that returns the menu_search string resource, with no label
 * override, unlike the live, archive and VOD titles.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.playback.AppContext;
import app.playback.ResourceText;

public final class SearchTitle extends Lambda implements Function0 {
    public static final SearchTitle INSTANCE = new SearchTitle();

    public SearchTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppContext appContext = AppContext.instance;
        return ResourceText.getString(wl.ztv.R.string.menu_search, -178969335282076L);
    }
}
