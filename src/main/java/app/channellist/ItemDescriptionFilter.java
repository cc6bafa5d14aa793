/*
 * Grid callback that SearchPanel.HeaderViews passes to its GridItemController: for each item it
 * receives, it shows that item in the header's description view, but only when the panel's
 * callbacks accept it.
 */
package app.channellist;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ItemDescriptionFilter extends Lambda implements Function1 {
    public final SearchPanel searchPanel;
    public final SearchPanel.HeaderViews headerViews;

    @Override
    public Object invoke(Object item) {
        // A rejected item leaves the description showing whatever it held before.
        if (searchPanel.callbacks.accepts(item)) {
            ShowDescriptionView.showItem(headerViews.descriptionView, item, false, 2, null);
        }

        return Unit.INSTANCE;
    }

    public ItemDescriptionFilter(SearchPanel searchPanel, SearchPanel.HeaderViews headerViews) {
        super(1);
        this.searchPanel = searchPanel;
        this.headerViews = headerViews;
    }
}
