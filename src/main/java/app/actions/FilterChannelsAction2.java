/*
 * Gathers the channels of the owning dialog's category and keeps those whose provider id passes
 * the filter. It clears a TRUE hide flag on each kept channel's metadata, flushing the store after
 * each change. Then it builds a new channel manager dialog for the same category, passing the
 * owner's onDone.
 */
package app.actions;

import app.catalog.ChannelManager;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterChannelsAction2 extends Lambda implements Function0 {
    public final ChannelManagerDialog owner;
    /**
     * Provider ids computed lazily. An empty array disables filtering, so every channel is kept.
     */
    public final Lazy<int[]> filter;

    /* Unhides the filtered channels and opens the channel manager again. */
    public FilterChannelsAction2(ChannelManagerDialog owner, Lazy<int[]> filter) {
        super(0);
        this.owner = owner;
        this.filter = filter;
    }

    @Override
    public Object invoke() {

        // unhide filtered channels
        List<Channel> channels = new ArrayList<>();
        for (Object o : ChannelManager.getPrograms(PlaybackManager.sourceService, this.owner.category, false, true, false, false, 26)) {
            Channel x = (Channel) o;
            // For example, with a filter of {3, 5}, a channel with providerId 5 is kept and one
            // with 4 is dropped. Lazy returns the same array on both reads.
            if (this.filter.getValue().length == 0 || ArraysKt.contains(this.filter.getValue(), x.providerId)) {
                channels.add(x);
            }
        }

        // collectionSizeOrDefault uses the list's size as the starting capacity.
        ArrayList<ChannelMeta> metas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
        for (Channel channel : channels) {
            metas.add(PlaybackManager.syncService.getChannelMeta(channel));
        }

        for (ChannelMeta channelMeta : metas) {
            // Comparing against TRUE means a null hide counts as not hidden and is left unchanged.
            if (Intrinsics.areEqual(channelMeta.hide, Boolean.TRUE)) {
                channelMeta.hide = Boolean.FALSE;
                // The store is flushed once for each channel that is unhidden, and not at all if
                // none was hidden.
                PlaybackManager.syncService.store.flush();
            }
        }

        // The new dialog gets the owner's activity, category and onDone, with null and true for
        // the other arguments.
        new ChannelManagerDialog(this.owner.activity, this.owner.category, null, this.owner.onDone, true);
        return Unit.INSTANCE;
    }
}
