/*
 * Resets every channel of the captured category by storing a new ChannelMeta under its key in
 * syncService's states map, then schedules one save. The new state is built from the channel key
 * with every other constructor argument null.
 */
package app.actions;

import java.util.Iterator;

import app.catalog.ChannelCache;
import app.catalog.ChannelManager;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAllChannelsAction extends Lambda implements Function0 {
    public final Category capturedCategory;


    public ResetAllChannelsAction(Category category) {
        super(0);
        this.capturedCategory = category;
    }

    @Override
    public Object invoke() {
        PlaybackManager manager = PlaybackManager.instance;
        ChannelCache cache = PlaybackManager.syncService;
        Iterable channels = ChannelManager.getPrograms(PlaybackManager.sourceService, this.capturedCategory, false, false, false, false, 30);
        Iterator iterator = channels.iterator();

        // replace every channel's state with a fresh one
        while (iterator.hasNext()) {
            Channel channel = (Channel) iterator.next();
            // put replaces any existing entry, so the old ChannelMeta for the key is discarded
            // rather than edited.
            cache.states.put(channel.key, new ChannelMeta(channel.key, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048574));
        }

        // One save after the loop, even for a category with no channels.
        cache.saveStatesJob.schedule();
        return Unit.INSTANCE;
    }
}
