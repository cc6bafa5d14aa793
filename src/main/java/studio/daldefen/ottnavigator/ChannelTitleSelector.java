/*
 * Maps a Channel to its display name as a one-argument Kotlin function; showRestoreMenu passes the
 * shared INSTANCE to joinToString to build each saved slot's title.
 */
package studio.daldefen.ottnavigator;

import app.channel.Channel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.strings.StringDecoder;

public final class ChannelTitleSelector extends Lambda implements Function1 {
    public static final ChannelTitleSelector INSTANCE = new ChannelTitleSelector();

    @Override
    public Object invoke(Object p) {
        Channel ch = (Channel) p;
        StringDecoder.decode(-8287334939036L);
        return ch.displayName();
    }

    public ChannelTitleSelector() {
        super(1);
    }
}
