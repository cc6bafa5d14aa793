/*
 * Callback that passes the channel to ChannelManager.observe with the flag true, runs $onDone if
 * present, and then opens a ChannelManagerDialog for the channel's category and the channel
 * itself.
 */
package app.actions;

import android.app.Activity;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveItemAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Channel $item;
    public final Function0<Unit> $onDone;

    public SaveItemAction(Channel channel, Function0<Unit> function0, Activity activity) {
        super(0);
        this.$item = channel;
        this.$onDone = function0;
        this.$activity = activity;
    }

    @Override // za.Function0
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.instance;
        ChannelManager.observe(PlaybackManager.sourceService, null, this.$item, true, 1);
        Function0<Unit> function0 = this.$onDone;
        // $onDone runs before the dialog is built and is also handed to the dialog, so it may be
        // called again from there.
        if (function0 != null) {
            function0.invoke();
        }
        // The dialog object is not stored; constructing it is the only step taken with it.
        new ChannelManagerDialog(this.$activity, this.$item.category, this.$item, this.$onDone, false, 16);
        return Unit.INSTANCE;
    }
}
