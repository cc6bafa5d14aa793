/*
 * For one channel id, calls onPositionSet on the host's playback engine. It then stores the id as
 * audioDelay in the host channel's synced metadata through SetIntValueLambda, where zero clears
 * it, and reloads the widget.
 */
package app.player2;

import app.catalog.PlaybackManager;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

public final class FavoriteToggleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final long channelId;
    public final ChannelListWidget widget;

    public FavoriteToggleLambda(ChannelListWidget channelListWidget, long channelId) {
        super(0);
        this.widget = channelListWidget;
        this.channelId = channelId;
    }

    @Override
    public final Object invoke() {
        this.widget.host.playback.engine.onPositionSet(this.channelId);
        PlaybackManager unused = PlaybackManager.instance;
        PlaybackManager.syncService.forChannel(this.widget.host.channel).update(new SetIntValueLambda(this.channelId));
        ChannelListWidget.reload(this.widget);
        return kotlin.Unit.INSTANCE;
    }
}
