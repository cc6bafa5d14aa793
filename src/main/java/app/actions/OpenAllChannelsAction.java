/*
 * Opens the channel manager screen on every program of the source service, titled with the
 * all-channels string. The list is fetched with no category filter and sorted by
 * ItemNameComparator before it reaches ChannelManagerScreen.show. The screen therefore receives
 * entries already ordered.
 */
package app.actions;

import android.app.Activity;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import app.playback.AppContext;

public final class OpenAllChannelsAction extends Lambda implements Function0 {
    public final ChannelManagerScreen owner;
    public final Activity activity;

    @Override
    public Object invoke() {
        ChannelManagerScreen owner = this.owner;
        Activity activity = this.activity;
        AppContext appContext = AppContext.INSTANCE;
        String string = AppContext.getContext().getString(wl.ztv.R.string.category_all_channels);
        PlaybackManager manager = PlaybackManager.INSTANCE;
        // A null category is passed here, unlike OpenChannelManagerAction, which passes its
        // channel. sortedWith returns a new sorted list and does not reorder the fetched one.
        ChannelManagerScreen.show(
                owner,
                activity,
                string,
                CollectionsKt.sortedWith(
                        ChannelManager.getPrograms$default(
                                PlaybackManager.sourceService,
                                null,
                                false,
                                true,
                                false,
                                false,
                                27), new ItemNameComparator<>()));
        return Unit.INSTANCE;
    }

    /**
     * Only stores both references; nothing is fetched until invoke.
     */
    public OpenAllChannelsAction(ChannelManagerScreen owner, Activity activity) {
        super(0);
        this.owner = owner;
        this.activity = activity;
    }
}
