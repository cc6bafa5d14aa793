/*
 * A per-channel callback that appends a channel to the caller's list when the sync service's
 * stored state for that channel has hide set to true. The list is shared, not copied, so additions
 * are visible to the caller.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class EnabledEntryCollector extends Lambda implements Function1 {
    public final ArrayList<Channel> target;

    public EnabledEntryCollector(ArrayList<Channel> arrayList) {
        super(1);
        this.target = arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        PlaybackManager playbackManager = PlaybackManager.instance;
        // Comparing against Boolean.TRUE with areEqual treats a null or false hide value as not
        // hidden.
        if (Intrinsics.areEqual(PlaybackManager.syncService.getState(channel).hide, Boolean.TRUE)) {
            this.target.add(channel);
        }
        return Unit.INSTANCE;
    }

}
