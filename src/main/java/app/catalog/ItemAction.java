package app.catalog;

import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function0;
import app.media.parse.VodItem;

public final class ItemAction extends LambdaBase implements Function0 {
    public final ChannelPanel.ChannelListener listener;
    public final VodItem item;

    /**
     * Captures a listener and an item so that invoke opens that item later.
     */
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
