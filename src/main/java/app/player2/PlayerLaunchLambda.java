/*
 * Opens the player menu for the channel and program it receives, using the activity captured at
 * construction. The two arguments are cast to Channel and Program, so other types fail with
 * ClassCastException.
 */
package app.player2;

import android.app.Activity;

import app.channel.Channel;
import app.channel.Program;
import app.settings2.PlayerMenu;

public final class PlayerLaunchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Activity activity;

    public PlayerLaunchLambda(Activity activity2) {
        super(2);
        this.activity = activity2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Channel channel = (Channel) obj;
        PlayerMenu menu = PlayerMenu.instance;
        Activity activity2 = this.activity;
        PlayerMenu.show$default(menu, activity2, channel, (Program) obj2, null, 8);
        return kotlin.Unit.INSTANCE;
    }
}
