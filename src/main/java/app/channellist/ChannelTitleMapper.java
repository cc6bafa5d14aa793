/*
 * Returns a Program's title as a one-argument Kotlin function; input of any other type fails the
 * cast, and INSTANCE is shared because nothing is stored.
 */
package app.channellist;

import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ChannelTitleMapper extends Lambda implements Function1 {
    public static final ChannelTitleMapper INSTANCE = new ChannelTitleMapper();

    @Override
    public Object invoke(Object program) {
        return ((Program) program).getTitle();
    }

    public ChannelTitleMapper() {
        super(1);
    }
}
