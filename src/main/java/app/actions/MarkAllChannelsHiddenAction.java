/*
 * Hides every channel group in one pass. It fetches all groups from the source service, maps each
 * to its metadata through syncService.getList, and sets hide to true where it is not already. It
 * then builds a new ChannelManagerDialog from the activity and onDone of the dialog it was created
 * with, so the list is shown again.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.channel.Category;
import app.catalog.CatMeta;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Sets hide to TRUE on the metadata of every group, then reopens the channel manager dialog with
 * the same activity and done callback.
 */
public final class MarkAllChannelsHiddenAction extends Lambda implements Function0 {

    public final ChannelManagerDialog this$0;

    @Override
    public Object invoke() {
        // 5 is the default-argument bitmask for getGroups$default.
        Iterable groups$default = ChannelManager.getGroups$default(PlaybackManager.sourceService, false, true, false, 5);
        // Sized from the group count, with 10 as the fallback when the Iterable is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups$default, 10));
        Iterator it = groups$default.iterator();
        while (it.hasNext()) {
            arrayList.add(PlaybackManager.syncService.getList((Category) it.next()));
        }
        for (CatMeta item : (ArrayList<CatMeta>) arrayList) {
            // Skips groups already hidden so save is only called when a value really changes; it
            // is called once per changed group, not once overall.
            if (!Intrinsics.areEqual(item.hide, Boolean.TRUE)) {
                // Both null and FALSE reach this line, so a group with no stored flag is hidden as
                // well.
                item.hide = Boolean.TRUE;
                PlaybackManager.syncService.saver.save();
            }
        }
        // The constructor is called for its effect; the new dialog is not kept here.
        new ChannelManagerDialog(this$0.activity, null, null, this$0.onDone, true);
        return Unit.INSTANCE;
    }

    public MarkAllChannelsHiddenAction(ChannelManagerDialog groupChannelsDialog) {
        super(0);
        this.this$0 = groupChannelsDialog;
    }
}
