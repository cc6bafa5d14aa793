/*
 * Applies SetFavoriteFlagAction, built with true and the channel, to the channel's cached state
 * unless that state is marked restricted. A restricted value of null or false counts as
 * unrestricted, because only Boolean.TRUE is matched; a restricted channel is left unchanged, and
 * the action still returns Unit.
 */
package app.actions;

import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkEntryAction extends Lambda implements Function0 {
    public final Channel entry;

    public MarkEntryAction(Channel channel) {
        super(0);
        this.entry = channel;
    }

    @Override
    public Object invoke() {
        Channel channel = this.entry;
        PlaybackManager playbackManager2 = PlaybackManager.instance;
        ChannelMeta channelMeta = PlaybackManager.syncService.getState(channel);
        Boolean bl2 = channelMeta.restricted;
        boolean bl3 = true;
        if (!Intrinsics.areEqual(bl2, Boolean.TRUE)) {
            channelMeta.update(new SetFavoriteFlagAction(bl3, channel));
        }
        return Unit.INSTANCE;
    }
}
