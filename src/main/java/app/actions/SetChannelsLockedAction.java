/*
 * Sets the child value to TRUE on every channel of the captured category. For each channel it
 * loads ChannelMeta from syncService, assigns child directly rather than through update, and
 * schedules the save job.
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

public final class SetChannelsLockedAction extends Lambda implements Function0 {
    public final Category capturedCategory;


    public SetChannelsLockedAction(Category category) {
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
            StringDecoder.decode(-184028806756764L);
            // Assigned unconditionally, so channels already TRUE are written again.
            meta.child = Boolean.TRUE;
            // The job is scheduled once per channel; an empty category schedules nothing.
            cache.saveStatesJob.schedule();
        }

        return Unit.INSTANCE;
    }
}
