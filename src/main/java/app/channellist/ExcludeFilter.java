/*
 * Returns true for items the panel's callbacks do not accept, so with the default accepts every
 * item yields false; SearchPanel hands it to its GridItemController.
 */
package app.channellist;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ExcludeFilter extends Lambda implements Function1 {
    public final SearchPanel searchPanel;

    @Override
    public Object invoke(Object item) {
        return !searchPanel.callbacks.accepts(item);
    }

    public ExcludeFilter(SearchPanel searchPanel) {
        super(1);
        this.searchPanel = searchPanel;
    }
}
