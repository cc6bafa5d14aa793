/*
 * Binds a category to a one-argument callback so it can be run as a no-argument action. Each run
 * calls callback(category) and returns Unit, whatever the callback itself returns.
 */
package app.actions;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithChannelAction extends Lambda implements Function0 {

    public final Function1<Category, Unit> callback;

    public final Category category;

    public InvokeWithChannelAction(Function1<? super Category, Unit> callback, Category category) {
        super(0);
        this.callback = (Function1<Category, Unit>) callback;
        this.category = category;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.category);
        return Unit.INSTANCE;
    }
}
