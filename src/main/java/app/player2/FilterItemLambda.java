/*
 * Sets a bottom-sheet item's toggle for one filter entry, then refreshes the picker. The toggle is
 * on when the entry's channelId is absent from the list read from the live service, and off when
 * it is present.
 */
package app.player2;

import app.catalog.StartupTask;
import app.catalog.PlaybackManager;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

public final class FilterItemLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChannelListWidget.FilterItem filterItem;
    public final ChannelListWidget picker;

    public FilterItemLambda(ChannelListWidget.FilterItem filterItem, ChannelListWidget channelListWidget) {
        super(1);
        this.filterItem = filterItem;
        this.picker = channelListWidget;
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheet.Item item = (BottomSheet.Item) obj;
        PlaybackManager unused = PlaybackManager.instance;
        // The list is read again on every call, so the toggle follows changes made since the sheet
        // was built.
        item.setToggle(!StartupTask.getList(PlaybackManager.liveService, "124", null, 2).contains(this.filterItem.channelId));
        this.picker.updateItems();
        return kotlin.Unit.INSTANCE;
    }
}
