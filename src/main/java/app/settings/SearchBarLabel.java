/*
 * Supplies the search_bar text on each invoke by passing that resource id and a numeric key to
 * ResourceText.getString_, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class SearchBarLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.search_bar, -49733769345436L);
    }

    public static final SearchBarLabel INSTANCE = new SearchBarLabel();

    public SearchBarLabel() {
        super(0);
    }
}
