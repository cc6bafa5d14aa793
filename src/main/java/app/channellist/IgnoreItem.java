package app.channellist;

import app.collections.LambdaBase;
import app.function.Function1;
import app.lang.Unit;

/**
 * Default onItemFocused that ignores the focused item.
 */
public final class IgnoreItem extends LambdaBase implements Function1 {
    public static final IgnoreItem INSTANCE = new IgnoreItem();

    @Override
    public Object invoke(Object item) {
        return Unit.INSTANCE;
    }

    public IgnoreItem() {
        super(1);
    }
}
