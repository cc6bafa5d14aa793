/*
 * One-argument Kotlin function that casts its input to Program and returns its title; the single
 * shared INSTANCE carries no state.
 */
package app.channellist;

import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ChannelSortKeyMapper extends Lambda implements Function1 {
    public static final ChannelSortKeyMapper INSTANCE = new ChannelSortKeyMapper();

    @Override
    public Object invoke(Object program) {
        return ((Program) program).getTitle();
    }

    public ChannelSortKeyMapper() {
        super(1);
    }
}
