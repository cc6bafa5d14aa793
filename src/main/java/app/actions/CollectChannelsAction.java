/*
 * Builds the list shown by a ChannelManagerScreen: it walks the channels of the source service
 * with a CollectVisibleFilter that collects into a new list, sorts that list with TitleComparator
 * and opens the screen on the captured activity. The screen title joins two string resources with
 * a slash.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import wl.ztv.R;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class CollectChannelsAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelManagerScreen owner;

    public CollectChannelsAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.owner = channelManagerScreen;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ArrayList items = new ArrayList();
        // The filter is handed the list to collect into; sorting below runs only after
        // forEachChannel has returned.
        ChannelManager.forEachChannel$default(PlaybackManager.sourceService, null, new CollectVisibleFilter(items), 1);
        ChannelManagerScreen.show(this.owner, this.activity, AppContext.get().getString(R.string.cfg_channel_manager_channels) + '/' + AppContext.get().getString(R.string.access_restricted), CollectionsKt.sortedWith(items, new TitleComparator<>()));
        return Unit.INSTANCE;
    }
}
