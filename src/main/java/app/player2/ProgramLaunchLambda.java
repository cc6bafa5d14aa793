/*
 * Takes a channel and opens the channel menu for it in the activity captured at construction,
 * passing null as the menu's last argument.
 */
package app.player2;

import android.app.Activity;

import app.channel.Channel;
import app.settings2.PlayerMenu;

public final class ProgramLaunchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Activity activity;

    public ProgramLaunchLambda(Activity activity2) {
        super(1);
        this.activity = activity2;
    }

    @Override
    public final Object invoke(Object obj) {
        Channel ch = (Channel) obj;
        PlayerMenu.instance.showChannelMenu(this.activity, ch, null);
        return kotlin.Unit.INSTANCE;
    }
}
