/*
 * Unhides channel groups, limited to groups that hold one of the given provider ids when any ids
 * are given. Groups from the source service are filtered against the lazily supplied id array.
 * Each remaining group is mapped to its metadata through epgService.getList. Hidden entries are
 * set to false, with a save job scheduled for each. Finally a new ChannelManagerDialog is built
 * from the holder's activity and onDone.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.channel.Category;
import app.channel.Channel;
import app.catalog.CatMeta;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

/**
 * Finds the groups that match the lazily computed ids, unhides each one's list, then reopens the
 * channel manager dialog.
 */
public final class MarkAllVisibleAction extends Lambda implements Function0 {
    public final ChannelManagerDialog holder;
    /**
     * After the first getValue the Lazy returns its cached array, so the repeated reads below do
     * not compute the ids again.
     */
    public final Lazy<int[]> idsProvider;

    public MarkAllVisibleAction(ChannelManagerDialog channelManagerDialog, Lazy<int[]> lazyValue) {
        super(0);
        this.holder = channelManagerDialog;
        this.idsProvider = lazyValue;
    }

    @Override
    public Object invoke() {
        // 5 is the default-argument bitmask for getGroups$default, the same call
        // MarkAllChannelsHiddenAction makes.
        Iterable groups = ChannelManager.getGroups$default(PlaybackManager.sourceService, false, true, false, 5);
        Lazy<int[]> idsProvider = this.idsProvider;
        // keep every group when no ids are given, else only groups holding one of the ids
        ArrayList filtered = new ArrayList<>();
        for (Object item : groups) {
            Category group = (Category) item;
            boolean matches;
            // The lazy value is read again on every check. An empty array matches every group
            // without loading any channels.
            if (idsProvider.getValue().length != 0) {
                // The channels are loaded per group only when ids are given; 26 is the
                // default-argument bitmask of getPrograms$default.
                List channels = ChannelManager.getPrograms$default(PlaybackManager.sourceService, group, false, true, false, false, 26);
                matches = false;
                for (Object channelItem : channels) {
                    Channel channel = (Channel) channelItem;
                    // Each group's channels are scanned until the first id hit, so every group
                    // costs at most one full scan.
                    if (ArraysKt.contains(idsProvider.getValue(), channel.providerId)) {
                        matches = true;
                        break;
                    }
                }
            } else {
                matches = true;
            }
            // Example: with ids {7}, a group whose channels have provider ids 3 and 7 is kept and
            // one with 3 and 4 is dropped. With an empty array both are kept.
            if (matches) {
                filtered.add(item);
            }
        }
        // Sized from the filtered count, with 10 as the fallback capacity.
        ArrayList metas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Category group : (ArrayList<Category>) filtered) {
            metas.add(PlaybackManager.epgService.getList(group));
        }
        for (CatMeta it : (ArrayList<CatMeta>) metas) {
            // A save is scheduled only for lists that were actually hidden. One schedule per
            // change is assumed to be fine for a repeating job.
            if (Intrinsics.areEqual(it.hide, Boolean.TRUE)) {
                // Only an explicit TRUE is changed, so a list whose hide is null stays null.
                it.hide = Boolean.FALSE;
                PlaybackManager.epgService.saveListsJob.schedule();
            }
        }
        ChannelManagerDialog holder = this.holder;
        // The manager dialog is built with the fifth argument true, unlike DeleteChannelAction,
        // which passes false.
        new ChannelManagerDialog(holder.activity, null, null, holder.onDone, true);
        return Unit.INSTANCE;
    }
}
