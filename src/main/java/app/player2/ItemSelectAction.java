/*
 * Zero-argument row callback that passes a stored program and its channel to an onSelect function,
 * program first, and returns Unit.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemSelectAction extends Lambda implements Function0 {

    public final Channel channel;

    public final Program item;

    public final Function2<? super Program, ? super Channel, Unit> onSelect;

    /**
     * The constructor takes the function first, then program, then channel, while invoke passes
     * program then channel.
     */
    public ItemSelectAction(Function2<? super Program, ? super Channel, Unit> function2, Program program, Channel channel) {
        super(0);
        this.onSelect = function2;
        this.item = program;
        this.channel = channel;
    }

    public Object invoke() {
        this.onSelect.invoke(this.item, this.channel);
        return Unit.INSTANCE;
    }
}
