/*
 * Captures one listener and one item, so the notice can be queued; invoke hands the captured item
 * to onNotice.
 */
package app.catalog;

import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Queued call to onNotice: tells one listener that a VOD item started playing. */
public final class NotifyListenerTask extends Lambda implements Function0 {
    public final ChannelEventBus.ChannelListener listener;
    public final VodItem item;

    public NotifyListenerTask(ChannelEventBus.ChannelListener listener, VodItem item) {
        super(0);
        this.listener = listener;
        this.item = item;
    }

    @Override
    public Object invoke() {
        this.listener.onNotice(this.item);
        return Unit.INSTANCE;
    }
}
