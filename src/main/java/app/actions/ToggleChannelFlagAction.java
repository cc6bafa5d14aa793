/*
 * Flips the hide flag in one channel's stored state, then starts the state cache's save job.
 */
package app.actions;

import app.catalog.ChannelCache;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleChannelFlagAction extends Lambda implements Function0 {
    public final Channel $channel;

    public ToggleChannelFlagAction(Channel channel) {
        super(0);
        this.$channel = channel;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        ChannelCache syncService = PlaybackManager.syncService;
        ChannelMeta state = syncService.getState(this.$channel);
        Boolean bool = state.hide;
        // A null flag counts as false, so null becomes TRUE, TRUE becomes FALSE and FALSE becomes
        // TRUE.
        state.hide = Boolean.valueOf(!(bool == null ? false : bool.booleanValue()));
        // The save job starts only after the flag has been changed on the state object.
        syncService.saveStatesJob.onStart();
        return Unit.INSTANCE;
    }
}
