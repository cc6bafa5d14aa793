/*
 * Stores a one-based order in ChannelMeta: the given zero-based value plus one, so index 2 becomes
 * order 3.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetItemCounter extends Lambda implements Function1 {
    public final int value;

    @Override
    public Object invoke(Object p) {
        ((ChannelMeta) p).order = this.value + 1;
        return Unit.INSTANCE;
    }

    public SetItemCounter(int value) {
        super(1);
        this.value = value;
    }
}
