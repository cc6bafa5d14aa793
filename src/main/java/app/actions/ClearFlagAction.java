/*
 * Singleton callback that takes a channel, sets the child flag on its synced state to TRUE and
 * runs the cache's state save job.
 */
package app.actions;

import app.catalog.ChannelCache;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.strings.StringDecoder;

public final class ClearFlagAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClearFlagAction INSTANCE = new ClearFlagAction();

    public ClearFlagAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Channel channel = (Channel) value;
        StringDecoder.decode(-185931477268892L);
        ChannelCache syncService = PlaybackManager.syncService;
        ChannelMeta state = syncService.getState(channel);
        StringDecoder.decode(-185918592367004L);
        state.child = Boolean.TRUE;
        // The save job is run directly on the calling thread, after the flag has been set.
        syncService.saveStatesJob.run();
        return kotlin.Unit.INSTANCE;
    }
}
