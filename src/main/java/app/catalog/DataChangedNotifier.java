package app.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Tells one listener that the catalog data changed, so it refreshes.
 */
public final class DataChangedNotifier extends Lambda implements Function0 {
    public final ChannelEventBus.ChannelListener listener;

    public DataChangedNotifier(ChannelEventBus.ChannelListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        this.listener.onRefresh();
        return Unit.INSTANCE;
    }
}
