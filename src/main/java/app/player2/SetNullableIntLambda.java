package app.player2;

import app.catalog.ChannelMeta;

/**
 * Sets audioDelay on the channel meta from the value; zero stores null.
 */
public final class SetNullableIntLambda extends ab.i_2 implements za.l_2 {
    public final long value;

    public SetNullableIntLambda(long value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ChannelMeta) obj).audioDelay = this.value == 0 ? null : Integer.valueOf((int) this.value);
        return oa.j_2.a;
    }
}
