/*
 * Function0 wrapper around one listener. It is left open so that DataChangedNotifier can reuse its
 * onRefresh call under another name.
 */
package app.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Queued call to onRefresh: tells one listener that a later channel sync finished. */
public class ChannelsRefreshedTask extends Lambda implements Function0 {
    public final ChannelEventBus.ChannelListener listener;

    public ChannelsRefreshedTask(ChannelEventBus.ChannelListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // An exception from onRefresh reaches whoever runs the task.
        this.listener.onRefresh();
        return Unit.INSTANCE;
    }
}
