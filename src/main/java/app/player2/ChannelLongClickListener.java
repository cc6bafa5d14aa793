/*
 * Long-press handler for a channel-list entry. It stamps the entry with the corrected current
 * time, then forwards the press to a filter item's callback or opens the channel menu for a
 * channel.
 */
package app.player2;

import android.view.View;

import app.actions.ChannelMenu;
import app.channel.Channel;
import app.config.CrashReporter;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final Channel channel;
    public final ChannelListWidget.ChannelEntry entry;
    public final ChannelListWidget widget;
    public final ChannelListWidget.FilterItem filterItem;

    public ChannelLongClickListener(ChannelListWidget.ChannelEntry channelEntry, ChannelListWidget.FilterItem filterItem, ChannelListWidget channelListWidget, Channel channel) {
        this.entry = channelEntry;
        this.filterItem = filterItem;
        this.widget = channelListWidget;
        this.channel = channel;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChannelListWidget.ChannelEntry channelEntry = this.entry;
        ChannelListWidget.FilterItem filterItem = this.filterItem;
        ChannelListWidget channelListWidget = this.widget;
        Channel channel = this.channel;
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        // This uses the same clock correction as the cache timestamps, so lastTouched can be
        // compared with them.
        channelEntry.lastTouched = CrashReporter.clockOffset + System.currentTimeMillis();
        // A filter item takes precedence over a channel. If both are null, only the timestamp
        // changes.
        if (filterItem != null) {
            filterItem.callback.onLongPress(channelListWidget.selected, channelListWidget);
        } else if (channel != null) {
            ChannelMenu.buildMenu$default(ChannelMenu.INSTANCE, channel, channelListWidget.selected.activity, null, null, null, 28);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
