/*
 * Stateless channel action shared through INSTANCE. It applies SetFavoriteFlagAction(false,
 * channel) to a channel's metadata unless that metadata is explicitly marked unrestricted.
 */
package app.actions;

import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;

public final class ResetChannelAction extends Lambda implements Function1 {
    public static final ResetChannelAction INSTANCE = new ResetChannelAction();

    public ResetChannelAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        StringDecoder.decode(-185562110081436L);
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        ChannelMeta meta = PlaybackManager.syncService.getChannelMeta(channel);
        // Only an explicit FALSE skips the update. Both TRUE and null lead to it, because
        // areEqual(null, FALSE) is false.
        if (!Intrinsics.areEqual(meta.restricted, Boolean.FALSE)) {
            meta.update(new SetFavoriteFlagAction(false, channel));
        }
        return Unit.INSTANCE;
    }
}
