/*
 * Holds a channel, an activity and three callbacks, and on invoke passes them unchanged to
 * ChannelMenu.buildMenu, the same call ShowDialogAction makes. It lets that menu be built later by
 * code that only takes a no-argument function.
 */
package app.actions;

import android.app.Activity;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.player2.BottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowPickerAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel item;
    public final Function0<Unit> onDone;
    public final Function1<BottomSheet, Unit> onResult;
    public final Function1<Channel, Unit> onSelect;

    public ShowPickerAction(Channel channel, Activity activity2, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.item = channel;
        this.activity = activity2;
        this.onDone = function0;
        this.onSelect = (Function1<Channel, Unit>) function1;
        // Both casts only narrow wildcard types to match the fields; generics are erased, so they
        // have no runtime effect.
        this.onResult = (Function1<BottomSheet, Unit>) function12;
    }

    @Override
    public Object invoke() {
        ChannelMenu channelMenu = ChannelMenu.INSTANCE;
        Channel channel = this.item;
        Activity activity2 = this.activity;
        Function0<Unit> function0 = this.onDone;
        channelMenu.buildMenu(channel, activity2, function0, this.onSelect, this.onResult);
        return Unit.INSTANCE;
    }

}
