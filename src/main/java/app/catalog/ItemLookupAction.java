/*
 * Looks up the ChannelMeta for one channel through the sync service; FilterPlayableItem wraps it
 * in a lazy so the lookup runs only when it is needed.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import app.channel.Channel;
import kotlin.jvm.functions.Function0;

public final class ItemLookupAction extends Lambda implements Function0 {
    public final Channel item;

    @Override
    public Object invoke() {
        PlaybackManager manager = PlaybackManager.instance;
        return PlaybackManager.syncService.find(item);
    }

    public ItemLookupAction(Channel item) {
        super(0);
        this.item = item;
    }
}
