/*
 * Walks the captured channel list and, for each channel whose sync-service state has restricted
 * not equal to false, applies a SetFavoriteFlagAction(false, channel) through the state's update
 * method.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class SyncEntriesAction2 extends Lambda implements Function0 {
    public final List<Channel> entries;

    public SyncEntriesAction2(List<Channel> list) {
        super(0);
        this.entries = list;
    }

    @Override
    public Object invoke() {
        for (Channel next : this.entries) {
            PlaybackManager playbackManager = PlaybackManager.instance;
            ChannelMeta state = PlaybackManager.syncService.getState(next);
            // areEqual with Boolean.FALSE means both true and null restricted values lead to the
            // update; channels already at false are skipped.
            if (!Intrinsics.areEqual(state.restricted, Boolean.FALSE)) {
                state.update(new SetFavoriteFlagAction(false, next));
            }
        }
        return Unit.INSTANCE;
    }

}
