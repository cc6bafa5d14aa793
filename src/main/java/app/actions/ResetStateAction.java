/*
 * This shared callback takes a channel, clears the child field of its state in the channel cache,
 * and then starts the cache's saveStatesJob.
 */
package app.actions;

import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.catalog.ChannelCache;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetStateAction extends Lambda implements Function1 {
    /**
     * The callback holds no state, so this one instance serves every caller.
     */
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    public ResetStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Channel, or the cast throws ClassCastException.
        Channel channel = (Channel) obj;
        StringDecoder.decode(-185746793675164L);
        ChannelCache syncService = PlaybackManager.syncService;
        ChannelMeta state = syncService.getState(channel);
        StringDecoder.decode(-185733908773276L);
        state.child = null;
        // onStart is called after the field change, so the job starts with child already null.
        syncService.saveStatesJob.onStart();
        return Unit.INSTANCE;
    }
}
