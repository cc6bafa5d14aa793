/*
 * Writes flag into the channel's stored tz value through SetIntValueAction, shows the follow-up
 * hint for mapping a channel to the EPG and rebuilds the channel menu with the same callbacks.
 */
package app.actions;

import android.app.Activity;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.playback.MessageHelper;
import app.player2.BottomSheet;
import app.settings2.AppUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import wl.ztv.R;

public final class MapChannelToEpgAction extends Lambda implements Function0 {
    public final Channel channel;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onSelected;
    public final Function1<BottomSheet, Unit> onConfigured;
    /**
     * The value written to ChannelMeta.tz; zero clears it.
     */
    public final int flag;

    /* Stores the chosen value, shows a hint and builds the channel menu again. */
    public MapChannelToEpgAction(Channel channel, Activity activity, Function0<Unit> onDone, Function1<? super Channel, Unit> onSelected, Function1<? super BottomSheet, Unit> onConfigured, int flag) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onSelected = (Function1<Channel, Unit>) onSelected;
        this.onConfigured = (Function1<BottomSheet, Unit>) onConfigured;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        // update receives the action that writes tz into the channel's metadata.
        PlaybackManager.syncService.getChannelMeta(this.channel).update(new SetIntValueAction(this.flag));

        AppUi ui = AppUi.INSTANCE;
        Activity activity = this.activity;

        // The hint is shown before the menu is built again.
        MessageHelper.showStringMessage(R.string.map_channel_to_epg_after, ui, activity, null);
        // The same onDone, onSelected and onConfigured callbacks are passed on to the rebuilt
        // menu.
        ChannelMenu.INSTANCE.buildMenu(this.channel, this.activity, this.onDone, this.onSelected, this.onConfigured);
        return Unit.INSTANCE;
    }
}
