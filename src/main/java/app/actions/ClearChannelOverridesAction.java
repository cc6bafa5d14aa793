/*
 * Sets the child value to null on every channel of the captured category. For each channel it
 * loads the ChannelMeta from syncService, assigns child directly and schedules the state-saving
 * job.
 */
package app.actions;

import java.util.Iterator;
import java.util.List;

import app.catalog.ChannelCache;
import app.catalog.ChannelManager;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class ClearChannelOverridesAction extends Lambda implements Function0 {
    public final Category capturedCategory;


    public ClearChannelOverridesAction(Category category) {
        super(0);
        this.capturedCategory = category;
    }

    @Override
    public Object invoke() {
        PlaybackManager manager = PlaybackManager.instance;
        List channels = ChannelManager.getPrograms(PlaybackManager.sourceService, capturedCategory, false, false, false, false, 30);
        Iterator iterator = channels.iterator();

        while (iterator.hasNext()) {
            Channel channel = (Channel) iterator.next();
            PlaybackManager channelManager = PlaybackManager.instance;
            ChannelCache cache = PlaybackManager.syncService;
            ChannelMeta meta = cache.getState(channel);
            StringDecoder.decode(-184015921854876L);
            // Null rather than FALSE, so the value is unset instead of being explicitly off;
            // SetChannelsLockedAction sets the same field to TRUE.
            meta.child = null;
            // The job is scheduled once per channel inside the loop; an empty category schedules
            // nothing.
            cache.saveStatesJob.schedule();
        }

        return Unit.INSTANCE;
    }
}
