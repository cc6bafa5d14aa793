/*
 * Gathers every program from the source service, sorts them by TitleComparatorB and opens the
 * channel manager screen. The screen's title joins the channels label and the favorites label with
 * a slash.
 */
package app.actions;

import android.app.Activity;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import app.playback.AppContext;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import wl.ztv.R;

public final class ChannelManagerAction extends Lambda implements Function0 {
    public final ChannelManagerScreen owner;
    public final Activity activity;

    public ChannelManagerAction(ChannelManagerScreen owner, Activity activity) {
        super(0);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ArrayList channels = new ArrayList();
        // The visitor adds each program it receives to channels in visit order and returns Unit.
        ChannelManager.forEachProgramAll(PlaybackManager.sourceService, null, x -> {
            channels.add(x);
            return Unit.INSTANCE;
        }, 1);

        // sortedWith returns a new sorted list, so channels itself keeps its visit order.
        ChannelManagerScreen.show(
                this.owner,
                this.activity,
                AppContext.getContext().getString(R.string.cfg_channel_manager_channels) + "/" + AppContext.getContext().getString(R.string.category_by_favorite),
                CollectionsKt.sortedWith(channels, new TitleComparatorB<>())
        );
        return Unit.INSTANCE;
    }
}
