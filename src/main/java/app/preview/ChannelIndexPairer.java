/*
 * A Kotlin function object that maps a channel to a Pair of the channel and its List.indexOf
 * position in the captured list. The index is -1 when the channel is absent, and the first match
 * when it occurs more than once.
 */
package app.preview;

import kotlin.jvm.internal.Lambda;
import app.channel.Channel;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ChannelIndexPairer extends Lambda implements Function1 {
    public final List<Channel> channels;

    @Override public Object invoke(Object obj) {
        Channel it = (Channel) obj;
        Integer index = this.channels.indexOf(it);
        return new Pair<>(it, index);
    }

    public ChannelIndexPairer(List<Channel> list) {
        super(1);
        this.channels = list;
    }
}
