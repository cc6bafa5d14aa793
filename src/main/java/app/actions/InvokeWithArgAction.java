/*
 * Binds a channel to a one-argument function so the pair can be used where a no-argument action is
 * expected.
 */
package app.actions;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithArgAction extends Lambda implements Function0 {
    public final Function1<Channel, Unit> function;
    public final Channel item;

    /* Calls the function with the stored channel. */
    public InvokeWithArgAction(Function1<? super Channel, Unit> function, Channel item) {
        super(0);
        // The unchecked cast only narrows the wildcard type. The same function object is stored.
        this.function = (Function1<Channel, Unit>) function;
        this.item = item;
    }

    @Override
    public Object invoke() {
        this.function.invoke(this.item);
        return Unit.INSTANCE;
    }
}
