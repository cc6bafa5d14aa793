/*
 * Zero-argument action for the single item in PlayerMenu.showNotifySheet. When run, it hands the
 * channel it was built with to the stored callback.
 */
package app.settings2;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotifyAction extends Lambda implements Function0 {
    public final Function1<Channel, Unit> callback;
    public final Channel channel;

    @Override
    public Object invoke() {
        // The callback's own result is dropped, and Unit is returned either way.
        this.callback.invoke(this.channel);
        return Unit.INSTANCE;
    }

    public NotifyAction(final Function1<? super Channel, Unit> callback, final Channel channel) {
        super(0);
        this.callback = (Function1<Channel, Unit>)callback;
        this.channel = channel;
    }
}
