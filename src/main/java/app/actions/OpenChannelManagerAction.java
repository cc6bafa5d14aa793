/*
 * Opens the channel manager screen on the programs of one category, in the order the source
 * service returns them. The title joins the channel manager string and the category name with a
 * slash.
 */
package app.actions;

import android.app.Activity;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.playback.AppContext;

public final class OpenChannelManagerAction extends Lambda implements Function0 {
    public final ChannelManagerScreen owner;
    public final Activity activity;
    public final Category channel;

    @Override
    public Object invoke() {
        ChannelManagerScreen owner = this.owner;
        Activity activity = this.activity;
        AppContext appContext = AppContext.INSTANCE;
        // For a category named "News", the title is the resource text followed by "/News".
        String s = AppContext.getContext().getString(wl.ztv.R.string.cfg_channel_manager_channels) + "/" + this.channel.name;
        PlaybackManager manager = PlaybackManager.INSTANCE;
        // Unlike OpenAllChannelsAction, the category is passed as the filter and the list is not
        // re-sorted.
        ChannelManagerScreen.show(owner, activity, s, ChannelManager.getPrograms$default(PlaybackManager.sourceService, this.channel, false, true, false, false, 26));
        return Unit.INSTANCE;
    }

    public OpenChannelManagerAction(ChannelManagerScreen owner, Activity activity, Category channel) {
        super(0);
        this.owner = owner;
        this.activity = activity;
        this.channel = channel;
    }
}
