/*
 * Per-program callback that appends the program to the caller's list only when its channel meta's
 * restricted value is exactly Boolean.TRUE; null or false leaves the list unchanged. The list
 * builds up across calls and belongs to the caller.
 */
package app.actions;

import java.util.ArrayList;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectVisibleFilter extends Lambda implements Function1 {
    public final ArrayList<Channel> $items;

    public CollectVisibleFilter(ArrayList<Channel> arrayList) {
        super(1);
        this.$items = arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        Channel program = (Channel) obj;
        if (Intrinsics.areEqual(PlaybackManager.syncService.channelMetaFor(program).restricted, Boolean.TRUE)) {
            this.$items.add(program);
        }
        return Unit.INSTANCE;
    }
}
