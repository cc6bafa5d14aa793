/*
 * Deferred callback that asks its StudioActivity to move the given ChannelPlayerView to the given
 * index when run; all three values are fixed at construction.
 */
package studio.daldefen.ottnavigator;

import app.preview.ChannelPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveChannelAction extends Lambda implements Function0 {
    public final StudioActivity activity;
    public final int index;
    public final ChannelPlayerView channel;

    public MoveChannelAction(StudioActivity activity, int index, ChannelPlayerView channel) {
        super(0);
        this.activity = activity;
        this.index = index;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        this.activity.moveChannel(this.index, this.channel);
        return Unit.INSTANCE;
    }
}
