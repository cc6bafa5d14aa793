/*
 * Writes value + 1 into ChannelMeta.order, as SetItemCounter does; a value of 0 gives order 1.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetItemCounterAlt extends Lambda implements Function1 {
    public final int value;

    @Override
    public Object invoke(Object p) {
        ((ChannelMeta) p).order = this.value + 1;
        return Unit.INSTANCE;
    }

    public SetItemCounterAlt(int value) {
        super(1);
        this.value = value;
    }
}
