package app.catalog;

import app.collections.Lambda;
import oa.Unit;
import za.Function1;

/**
 * Stores a zero-based index as a one-based order: 0 becomes 1.
 */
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
