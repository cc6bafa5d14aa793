/*
 * Hides every program in the dialog's category. It looks up each program's stored state, sets hide
 * to true wherever it is not already, and starts the state-saving job for each change. It then
 * builds a new ChannelManagerDialog for the same activity, category and onDone.
 */
package app.actions;

import app.catalog.ChannelManager;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;

public final class ToggleAllChannelsAction extends Lambda implements Function0 {
    public final ChannelManagerDialog this$0;

    public ToggleAllChannelsAction(ChannelManagerDialog channelManagerDialog) {
        super(0);
        this.this$0 = channelManagerDialog;
    }

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        Iterable programs$default = ChannelManager.getPrograms$default(PlaybackManager.sourceService, this.this$0.category, false, true, false, false, 26);
        // The list is sized to the program count when the result is a Collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(programs$default, 10));
        Iterator it = programs$default.iterator();
        while (it.hasNext()) {
            arrayList.add(PlaybackManager.syncService.getState((Channel) it.next()));
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ChannelMeta channelMeta = (ChannelMeta) it2.next();
            // Only states not already TRUE are written. With hide values null, FALSE and TRUE, the
            // first two change and onStart runs twice.
            if (!Intrinsics.areEqual(channelMeta.hide, Boolean.TRUE)) {
                channelMeta.hide = Boolean.TRUE;
                PlaybackManager.syncService.saveStatesJob.onStart();
            }
        }
        ChannelManagerDialog channelManagerDialog = this.this$0;
        // The new dialog is not stored, so only what its constructor does has any effect; null and
        // true fill its other arguments.
        new ChannelManagerDialog(channelManagerDialog.activity, channelManagerDialog.category, null, channelManagerDialog.onDone, true);
        return Unit.INSTANCE;
    }
}
