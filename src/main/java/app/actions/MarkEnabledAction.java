/*
 * Sets the child flag to true on the sync service's state for the captured channel, then schedules
 * saveStatesJob rather than saving at once.
 */
package app.actions;

import app.catalog.ChannelCache;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkEnabledAction extends Lambda implements Function0 {
    public final Channel item;

    public MarkEnabledAction(Channel channel) {
        super(0);
        this.item = channel;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.instance;
        ChannelCache channelCache = PlaybackManager.syncService;
        channelCache.getState(this.item).child = Boolean.TRUE;
        // Scheduling comes after the write, so the job runs with the flag already set.
        channelCache.saveStatesJob.schedule();
        return Unit.INSTANCE;
    }

}
