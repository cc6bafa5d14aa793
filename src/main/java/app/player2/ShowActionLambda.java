/*
 * Three-argument callback that opens the player menu on the captured activity. The arguments
 * arrive as category, channel and programme, and are passed to showPlayerMenu as channel,
 * programme and category.
 */
package app.player2;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.settings2.PlayerMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ShowActionLambda extends Lambda implements Function3 {
    public final Activity $activity;

    public ShowActionLambda(Activity activity) {
        super(3);
        this.$activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Category category = (Category) obj;
        Channel channel = (Channel) obj2;
        Program program = (Program) obj3;
        PlayerMenu.INSTANCE.showPlayerMenu(this.$activity, channel, program, category);
        return Unit.INSTANCE;
    }
}
