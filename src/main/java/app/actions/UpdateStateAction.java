/*
 * Applies SetFavoriteFlagAction(false) to the channel's metadata from syncService unless its
 * restricted flag is already Boolean.FALSE. ToggleEnabledAction passes it to the permission
 * request for enabled channels.
 */
package app.actions;

import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStateAction extends Lambda implements Function0 {
    public final Channel item;

    @Override
    public Object invoke() {
        Channel channel = this.item;
        PlaybackManager manager = PlaybackManager.INSTANCE;
        ChannelMeta state = PlaybackManager.syncService.metaFor(channel);
        // areEqual accepts null, so a null or TRUE restricted value leads to the update and only
        // an explicit FALSE skips it.
        if (!Intrinsics.areEqual(state.restricted, Boolean.FALSE)) {
            state.update(new SetFavoriteFlagAction(false, channel));
        }
        return Unit.INSTANCE;
    }

    public UpdateStateAction(Channel channel) {
        super(0);
        this.item = channel;
    }
}
