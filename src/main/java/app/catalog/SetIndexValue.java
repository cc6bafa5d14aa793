/*
 * Copies the given value into ChannelMeta.num unchanged; unlike the counter setters it adds no
 * offset, so 0 stays 0.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetIndexValue extends Lambda implements Function1 {
    public final int value;

    @Override
    public Object invoke(Object p) {
        ((ChannelMeta) p).num = this.value;
        return Unit.INSTANCE;
    }

    public SetIndexValue(int value) {
        super(1);
        this.value = value;
    }
}
