/*
 * Collects programs through ChannelManager.forEachProgramAll, using an EnabledEntryCollector that
 * fills a new list. It sorts them with NameComparator and shows them on the host screen. The title
 * joins the channels label and the hidden-status label with '/', so labels "Channels" and "Hidden"
 * give "Channels/Hidden". A new list is built on each invoke, so results from repeated calls never
 * mix.
 */
package app.actions;

import android.app.Activity;

import java.util.ArrayList;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.playback.AppContext;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ListChannelsAction extends Lambda implements Function0 {
    public final ChannelManagerScreen $host;
    public final Activity $activity;

    public ListChannelsAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.$host = channelManagerScreen;
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        ArrayList<Channel> items = new ArrayList<>();
        ChannelManager manager = PlaybackManager.sourceService;
        ChannelManager.forEachProgramAll(manager, null, new EnabledEntryCollector(items), 1);
        ChannelManagerScreen channelManagerScreen = this.$host;
        ChannelManagerScreen.show$default(channelManagerScreen, this.$activity, AppContext.context().getString(R.string.cfg_channel_manager_channels) + '/' + AppContext.context().getString(R.string.ch_manage_status_hidden), CollectionsKt.sortedWith(items, new NameComparator<>()));
        return Unit.INSTANCE;
    }
}
