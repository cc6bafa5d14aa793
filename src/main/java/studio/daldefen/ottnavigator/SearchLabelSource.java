/*
 * Supplies the localized search menu label from string resources through the shared app context,
 * with no override lookup.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playback.AppContext;

import wl.ztv.R;

public final class SearchLabelSource extends Lambda implements Function0 {
    public static final SearchLabelSource INSTANCE = new SearchLabelSource();

    @Override
    public Object invoke() {
        AppContext app = AppContext.instance;
        return AppContext.context().getString(R.string.menu_search);
    }

    public SearchLabelSource() {
        super(0);
    }
}
