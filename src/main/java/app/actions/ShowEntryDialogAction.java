/*
 * Captures a channel, an activity and three callbacks, and on invocation passes them unchanged to
 * ChannelMenu.INSTANCE.buildMenu. Building the menu is deferred until the action is invoked, and
 * each invocation calls buildMenu again with the same values.
 */
package app.actions;

import android.app.Activity;

import app.channel.Channel;
import app.player2.BottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowEntryDialogAction extends Lambda
implements Function0 {
    public final Channel entry;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onEntry;
    public final Function1<BottomSheet, Unit> onCategory;

    public ShowEntryDialogAction(Channel channel, Activity activity, Function0<Unit> function0,
            Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.entry = channel;
        this.activity = activity;
        this.onDone = function0;
        // These casts drop the ? super wildcards so the functions can be stored with exact types;
        // they are unchecked, and the stored functions are only passed on to buildMenu.
        this.onEntry = (Function1<Channel, Unit>) function1;
        this.onCategory = (Function1<BottomSheet, Unit>) function12;
    }

    @Override
    public Object invoke() {
        ChannelMenu channelMenu = ChannelMenu.INSTANCE;
        Channel channel = this.entry;
        Activity activity = this.activity;
        Function0<Unit> function0 = this.onDone;
        Function1<Channel, Unit> function1 = this.onEntry;
        Function1<BottomSheet, Unit> function12 = this.onCategory;
        channelMenu.buildMenu(channel, activity, function0, function1, function12);
        return Unit.INSTANCE;
    }
}
