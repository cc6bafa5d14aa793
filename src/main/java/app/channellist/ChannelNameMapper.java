/*
 * Stateless one-argument Kotlin function returning the title of the Program it is given, exposed
 * as the shared INSTANCE.
 */
package app.channellist;

import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ChannelNameMapper extends Lambda implements Function1 {
    public static final ChannelNameMapper INSTANCE = new ChannelNameMapper();

    @Override
    public Object invoke(Object it) {
        return ((Program) it).getTitle();
    }

    public ChannelNameMapper() {
        super(1);
    }
}
