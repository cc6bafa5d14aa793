/*
 * Picks a replacement from the channels that ChannelGrouper groups with the current playback
 * channel. When one is found, it invalidates the current channel's source, resets the cache state
 * to 0 and promotes the replacement. Either way it then posts a ReadEntryRunnable for the stored
 * entry to the main handler, which reopens playback only if that entry is still the playback
 * channel.
 */
package app.player;

import android.os.Handler;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import app.catalog.ChannelGrouper;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PruneEntriesTask extends Lambda implements Function0 {
    public final PageCache cache;
    public final Channel entry;

    @Override
    public Object invoke() {
        List<Channel> list = ChannelGrouper.INSTANCE.getDuplicates(this.cache.playback.channel);
        if (list != null) {
            PageCache pageCache = this.cache;
            PlaybackController playbackController = pageCache.playback;
            Program currentShow = playbackController.currentShow;
            // A current show counts only while playbackState is 1; otherwise the choice ignores
            // it.
            if (currentShow == null || playbackController.playbackState != 1) {
                currentShow = null;
            }
            Channel ticketData;
            if (currentShow != null) {
                // takeLast(size - 1) skips the first channel; the first later channel with an
                // archive whose expiration precedes the show's start wins. With a show starting at
                // 1000 and channels [A, B(archive, expiring 500), C], B is chosen; if none
                // matches, the result is null.
                Iterator it = kotlin.collections.CollectionsKt.takeLast(list, list.size() - 1).iterator();
                Object next;
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    Channel channel = (Channel) next;
                    if (channel.hasArchive && channel.getExpiration() < currentShow.getStartTime()) {
                        break;
                    }
                }
                ticketData = (Channel) next;
            } else {
                // Without a show, the second channel is taken; first() throws when the list holds
                // fewer than two channels.
                ticketData = kotlin.collections.CollectionsKt.first(kotlin.collections.CollectionsKt.drop(list, 1));
            }
            if (ticketData != null) {
                PlaybackManager playbackManager = PlaybackManager.INSTANCE;
                PlaybackManager.sourceService.invalidate(pageCache.playback.channel);
                // The source is invalidated and the state reset before promotion, so the promoted
                // channel does not start on the old state.
                pageCache.setState(0);
                ChannelGrouper.promoteChannel(ChannelGrouper.INSTANCE, ticketData, true, false, 4);
            }
        }
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        Channel entry = this.entry;
        PageCache cache = this.cache;
        // A delay of zero or less posts the runnable right away.
        long delay = Integer.valueOf(-1).longValue();
        ReadEntryRunnable runnable = new ReadEntryRunnable(null, null, null, entry, cache);
        if (delay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(runnable);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(runnable, delay);
        }
        return Unit.INSTANCE;
    }

    public PruneEntriesTask(PageCache cache, Channel entry) {
        super(0);
        this.cache = cache;
        this.entry = entry;
    }
}
