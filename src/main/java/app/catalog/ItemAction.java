/*
 * Kotlin no-argument function that asks the captured ChannelPanel listener to open the captured
 * VodItem; both are fixed at construction, so an instance always opens the same item.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.media.parse.VodItem;

public final class ItemAction extends Lambda implements Function0 {
    public final ChannelPanel.ChannelListener listener;
    public final VodItem item;

    public ItemAction(ChannelPanel.ChannelListener bus, VodItem item) {
        super(0);
        listener = bus;
        this.item = item;
    }

    @Override
    public Object invoke() {
        listener.openItem(item);
        return Unit.INSTANCE;
    }
}
