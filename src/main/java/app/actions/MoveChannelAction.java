/*
 * Zero-argument callback holding two channels: invoking it moves the first through the source
 * service, promotes the second through ChannelGrouper with the flag arguments false and true, and
 * then runs onDone. onDone runs last, and only when it is not null.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.channel.Channel;
import app.catalog.ChannelGrouper;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

public final class MoveChannelAction extends Lambda implements Function0 {
    public final Channel first;
    public final Channel second;
    public final Function0<Unit> onDone;

    public MoveChannelAction(Channel channel, Channel channel2, Function0<Unit> function0) {
        super(0);
        this.first = channel;
        this.second = channel2;
        this.onDone = function0;
    }

    @Override
    public Object invoke() {
        PlaybackManager.sourceService.moveChannel(this.first);
        ChannelGrouper.promoteChannel$default(ChannelGrouper.INSTANCE, this.second, false, true, 2);
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
