/*
 * Applied to one ChannelMeta, sets audioDelay from the stored long. Zero maps to null and any
 * other value is cast to int, so -40 is stored as -40. UpdateAllLambda applies it to every
 * channel.
 */
package app.player2;

import app.catalog.ChannelMeta;

public final class SetNullableIntLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final long value;

    public SetNullableIntLambda(long value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ChannelMeta) obj).audioDelay = this.value == 0 ? null : Integer.valueOf((int) this.value);
        return kotlin.Unit.INSTANCE;
    }
}
