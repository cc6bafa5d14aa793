/*
 * Wraps one listener in a Function0, so the reset notice can be queued and delivered later, on the
 * thread that runs the task.
 */
package app.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Queued call to onReset: tells one listener that the first channel load finished (the lists are built anew). */
public final class ChannelsLoadedTask extends Lambda implements Function0 {
    public final ChannelEventBus.ChannelListener listener;

    public ChannelsLoadedTask(ChannelEventBus.ChannelListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // onReset takes no arguments; the listener must fetch the rebuilt lists itself.
        this.listener.onReset();
        return Unit.INSTANCE;
    }
}
