/*
 * Defers building a channel's option menu. When invoked, it calls ChannelMenu.INSTANCE.buildMenu
 * with the captured channel and activity and three callbacks: one for closing, one for a channel
 * change and one for a selected bottom sheet item.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.player2.BottomSheet;
import kotlin.Unit;
import app.channel.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowOptionsDialog extends Lambda implements Function0 {

    public final Channel $channel;
    public final Activity $activity;
    public final Function0<Unit> $onClose;
    public final Function1<Channel, Unit> $onChannelChanged;
    public final Function1<BottomSheet, Unit> $onItemSelected;

    @Override
    public Object invoke() {
        ChannelMenu.INSTANCE.buildMenu($channel, $activity, $onClose, $onChannelChanged, $onItemSelected);
        return Unit.INSTANCE;
    }

    /**
     * Each callback declared with ? super is stored through an unchecked cast to its exact type;
     * it still only receives Channel or BottomSheet values.
     */
    public ShowOptionsDialog(Channel channel, Activity activity2, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.$channel = channel;
        this.$activity = activity2;
        this.$onClose = function0;
        this.$onChannelChanged = (Function1<Channel, Unit>) function1;
        this.$onItemSelected = (Function1<BottomSheet, Unit>) function12;
    }
}
