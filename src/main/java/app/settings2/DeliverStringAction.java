/*
 * Zero-argument function that, when invoked, passes the name of a captured Category to a string
 * callback, so a fixed category can be delivered later through a no-argument interface.
 */
package app.settings2;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeliverStringAction extends Lambda<Unit> implements Function0<Unit> {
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
        // The name is read at invoke time, so the callback gets the name as it is then, not as it
        // was at construction.
        callback.invoke(item.name);
        return Unit.INSTANCE;
    }
}
