package app.actions;

import app.catalog.ChannelMeta;
import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function1;

/**
 * Sets a channel meta's name to the fixed value given at construction.
 */
public final class SetNameAction2 extends LambdaBase implements Function1 {
    public final String name;

    public SetNameAction2(String str) {
        super(1);
        this.name = str;
    }

    @Override
    public Object invoke(Object obj) {
        ((ChannelMeta) obj).name = this.name;
        return Unit.INSTANCE;
    }
}
