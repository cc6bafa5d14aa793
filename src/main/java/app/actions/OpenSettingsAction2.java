/*
 * Defers opening a channel's menu. The channel, activity and three callbacks are captured when the
 * action is built, and on invoke they are passed unchanged to ChannelMenu.buildMenu.
 */
package app.actions;

import android.app.Activity;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.player2.BottomSheet;

public final class OpenSettingsAction2 extends Lambda implements Function0 {
    public final Activity $activity;
    public final Channel $item;
    public final Function1<Channel, Unit> $onChannelChange;
    public final Function0<Unit> $onDone;
    public final Function1<BottomSheet, Unit> $onSettingChange;

    public OpenSettingsAction2(Channel channel, Activity activity, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.$item = channel;
        this.$activity = activity;
        this.$onDone = function0;
        // These casts only drop the wildcard from the declared parameter types; generics are
        // erased, so nothing is checked at run time.
        this.$onChannelChange = (Function1<Channel, Unit>) function1;
        this.$onSettingChange = (Function1<BottomSheet, Unit>) function12;
    }

    @Override
    public Object invoke() {
        // Every invoke calls buildMenu again with the same captured values.
        ChannelMenu.INSTANCE.buildMenu(this.$item, this.$activity, this.$onDone, this.$onChannelChange, this.$onSettingChange);
        return Unit.INSTANCE;
    }
}
