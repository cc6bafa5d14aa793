package app.actions;

import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function0;
import app.objects.ObjectUtils;

/**
 * Clears the restricted flag on a channel's metadata.
 */
public final class UpdateStateAction extends LambdaBase implements Function0 {
    public final Channel item;

    @Override
    public Object invoke() {
        Channel channel = this.item;
        PlaybackManager manager = PlaybackManager.INSTANCE;
        ChannelMeta state = PlaybackManager.syncService.metaFor(channel);
        // Null counts as not FALSE, so an unset flag is also written.
        if (!ObjectUtils.equal(state.restricted, Boolean.FALSE)) {
            state.update(new SetFavoriteFlagAction(false, channel));
        }
        return Unit.INSTANCE;
    }

    public UpdateStateAction(Channel channel) {
        super(0);
        this.item = channel;
    }
}
