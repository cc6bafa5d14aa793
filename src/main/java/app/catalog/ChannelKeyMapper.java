/*
 * Maps an index to a per-channel key by appending an underscore and the index to the captured
 * channel's key, e.g. "abc" and 2 give "abc_2".
 */
package app.catalog;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ChannelKeyMapper extends Lambda implements Function1 {
    public final Channel channel;

    public ChannelKeyMapper(Channel channel) {
        super(1);
        this.channel = channel;
    }

    @Override
    public Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        return channel.key + "_" + index;
    }
}
