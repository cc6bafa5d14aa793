/*
 * Adds nothing to ChannelsRefreshedTask; invoking it calls the listener's onRefresh.
 */
package app.catalog;

/**
 * Tells one listener that the catalog data changed, so it refreshes.
 */
public final class DataChangedNotifier extends ChannelsRefreshedTask {
    public DataChangedNotifier(ChannelEventBus.ChannelListener listener) {
        super(listener);
    }
}
