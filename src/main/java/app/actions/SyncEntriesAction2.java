package app.actions;

import utils.ObjectUtils;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.collections.LambdaBase;
import core.Unit;
import functions.Function0;

import java.util.List;

/**
 * For each channel whose restricted state is not exactly FALSE, including when it is null, clears
 * the favorite flag through the state's update.
 */
public final class SyncEntriesAction2 extends LambdaBase implements Function0 {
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
            // A null restricted value is treated the same as TRUE.
            if (!ObjectUtils.areEqual(state.restricted, Boolean.FALSE)) {
                state.update(new SetFavoriteFlagAction(false, next));
            }
        }
        return Unit.INSTANCE;
    }

}
