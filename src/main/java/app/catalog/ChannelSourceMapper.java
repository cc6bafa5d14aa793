/*
 * Stateless singleton function that resolves a Channel through SourceResolver.resolve with both
 * flags false and mask 2, returning whatever that call returns.
 */
package app.catalog;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ChannelSourceMapper extends Lambda implements Function1 {
    public static final ChannelSourceMapper INSTANCE = new ChannelSourceMapper();

    public ChannelSourceMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Channel ch = (Channel) obj;
        return SourceResolver.resolve(SourceResolver.INSTANCE, ch, false, false, 2);
    }
}
