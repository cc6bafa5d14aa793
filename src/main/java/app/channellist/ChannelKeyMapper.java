/*
 * Kotlin one-argument function that maps a Program to its title; it keeps no state, so one shared
 * INSTANCE suffices.
 */
package app.channellist;

import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ChannelKeyMapper extends Lambda implements Function1 {
    public static final ChannelKeyMapper INSTANCE = new ChannelKeyMapper();

    @Override
    public Object invoke(Object program) {
        return ((Program) program).getTitle();
    }

    public ChannelKeyMapper() {
        super(1);
    }
}
