package app.channellist;

import app.channel.Program;
import app.collections.LambdaBase;
import app.function.Function1;

/**
 * Maps a Program to its title. A non-Program argument throws ClassCastException.
 */
public final class ChannelNameMapper extends LambdaBase implements Function1 {
    public static final ChannelNameMapper INSTANCE = new ChannelNameMapper();

    @Override
    public Object invoke(Object it) {
        return ((Program) it).getTitle();
    }

    public ChannelNameMapper() {
        super(1);
    }
}
