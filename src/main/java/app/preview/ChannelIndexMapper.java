/*
 * A Kotlin function object that pairs a channel with its position in the captured list. It uses
 * List.indexOf, so a channel that is not in the list gets -1, and a repeated channel gets its
 * first position.
 */
package app.preview;

import kotlin.jvm.internal.Lambda;
import app.channel.Channel;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ChannelIndexMapper extends Lambda implements Function1 {
    public final List<Channel> channels;

    @Override public Object invoke(Object obj) {
        Channel it = (Channel) obj;
        Integer index = this.channels.indexOf(it);
        return new Pair<>(it, index);
    }

    public ChannelIndexMapper(List<Channel> list) {
        super(1);
        this.channels = list;
    }
}
