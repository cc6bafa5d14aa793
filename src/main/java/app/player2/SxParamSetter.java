/*
 * Function applied to a ChannelMeta that writes the stored value into its "sx" extra, or null when
 * the value is 100; so 80 stores 80, while 100 stores null.
 */
package app.player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.catalog.ChannelMeta;
import kotlin.jvm.internal.Lambda;

public final class SxParamSetter extends Lambda implements Function1 {
    public final int value;
    @Override
    public Object invoke(Object p1) {
        ChannelMeta m = (ChannelMeta) p1;
        int i = value;
        m.setExtra("sx", i != 100 ? i : null);
        return Unit.INSTANCE;
    }
    public SxParamSetter(int value) {super(1); this.value = value;}
}
