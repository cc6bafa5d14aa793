/*
 * Stores its value in a channel's metadata as audioDelay. Zero clears the field to null, and other
 * values are narrowed to int, so 120 stays 120 while 4294967297 becomes 1.
 */
package app.player2;

import app.catalog.ChannelMeta;

public final class SetIntValueLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final long value;

    public SetIntValueLambda(long value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ChannelMeta) obj).audioDelay = this.value == 0 ? null : Integer.valueOf((int) this.value);
        return kotlin.Unit.INSTANCE;
    }
}
