package app.settings2;

import app.channel.Channel;
import app.collections.LambdaBase;
import oa.Unit;
import za.Function0;
import za.Function1;

/**
 * Menu item that hands the stored channel to the callback when invoked.
 */
public final class NotifyAction extends LambdaBase implements Function0 {
    public final Function1<Channel, Unit> callback;
    public final Channel channel;

    @Override
    public Object invoke() {
        this.callback.invoke(this.channel);
        return Unit.INSTANCE;
    }

    public NotifyAction(final Function1<? super Channel, Unit> callback, final Channel channel) {
        super(0);
        this.callback = (Function1<Channel, Unit>)callback;
        this.channel = channel;
    }
}
