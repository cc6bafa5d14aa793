package app.settings2;

import app.channel.Category;
import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function0;
import app.functions.Function1;

/**
 * Passes a category's name to a callback when invoked.
 */
public final class DeliverStringAction extends LambdaBase<Unit> implements Function0<Unit> {
    private final Function1<String, Unit> callback;
    private final Category item;
    @SuppressWarnings("unchecked")
    public DeliverStringAction(Function1<? super String, Unit> callback, Category item) {
        super(0);
        this.callback = (Function1<String, Unit>) callback;
        this.item = item;
    }
    @Override
    public final Unit invoke() {
        // The name is read when invoked, not when constructed, so a rename before the click is
        // seen.
        callback.invoke(item.name);
        return Unit.INSTANCE;
    }
}
