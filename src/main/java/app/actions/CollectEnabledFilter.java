/*
 * Per-channel callback used while iterating channels: it appends a channel to the shared list only
 * when the EPG service reports its flag as set, so the caller's list gathers the flagged channels
 * in visit order.
 */
package app.actions;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.channel.Channel;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function1;

public final class CollectEnabledFilter extends Lambda implements Function1 {
    public final ArrayList<Channel> items;

    public CollectEnabledFilter(ArrayList<Channel> arrayList) {
        super(1);
        this.items = arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        if (PlaybackManager.epgService.hasFlag(channel)) {
            this.items.add(channel);
        }
        return Unit.INSTANCE;
    }
}
