/*
 * Removes the stored child value from one channel's cached state and then writes the cached states
 * out. The field is cleared before saveStatesJob runs, so the save already includes the cleared
 * value.
 */
package app.actions;

import app.catalog.ChannelCache;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearEntryNameAction extends Lambda
implements Function0 {
    public final Channel entry;

    public ClearEntryNameAction(Channel channel) {
        super(0);
        this.entry = channel;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager2 = PlaybackManager.instance;
        ChannelCache channelCache = PlaybackManager.syncService;
        channelCache.getState(this.entry).child = null;
        channelCache.saveStatesJob.run();
        return Unit.INSTANCE;
    }
}
