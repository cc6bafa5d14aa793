/*
 * Maps a Program to its title as a one-argument Kotlin function; non-Program input fails the cast,
 * and the stateless mapping is shared through INSTANCE.
 */
package app.channellist;

import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ChannelLabelMapper extends Lambda implements Function1 {
    public static final ChannelLabelMapper INSTANCE = new ChannelLabelMapper();

    @Override
    public Object invoke(Object program) {
        return ((Program) program).getTitle();
    }

    public ChannelLabelMapper() {
        super(1);
    }
}
