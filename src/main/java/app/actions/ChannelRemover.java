/*
 * Singleton function that passes a Channel to ChannelManager.observe$default on the shared source
 * service with the flag true.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import app.channel.Channel;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function1;

public final class ChannelRemover extends Lambda implements Function1 {

    public static final ChannelRemover INSTANCE = new ChannelRemover();

    @Override
    public Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        StringDecoder.decode(-184746066295196L);
        // Mask 1 leaves the first argument, given as null, to its declared default.
        ChannelManager.observe$default(PlaybackManager.sourceService, null, channel, true, 1);
        return Unit.INSTANCE;
    }

    public ChannelRemover() {
        super(1);
    }
}
