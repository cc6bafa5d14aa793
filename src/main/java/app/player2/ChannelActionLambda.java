/*
 * Two-argument callback that opens the player menu for a channel and programme on the captured
 * activity.
 */
package app.player2;

import android.app.Activity;

import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.settings2.PlayerMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelActionLambda extends Lambda implements Function2 {
    public final Activity $activity;

    public ChannelActionLambda(Activity activity) {
        super(2);
        this.$activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments are cast to Channel and Program. Mask 8 leaves the fourth parameter at its
        // default.
        PlayerMenu.show$default(PlayerMenu.INSTANCE, this.$activity, (Channel) obj, (Program) obj2, null, 8);
        return Unit.INSTANCE;
    }
}
