/*
 * Adapts a two-argument Kotlin function to the player menu: given a category and a channel, it
 * opens the channel menu for them on the stored activity. The first argument must be a Category
 * and the second a Channel, or the casts throw ClassCastException.
 */
package app.player2;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.settings2.PlayerMenu;

public final class ChannelActionHandler extends Lambda implements Function2 {
    public final Activity activity;

    public ChannelActionHandler(Activity activity) { super(2); this.activity = activity; }

    @Override
    public Object invoke(Object p1, Object p2) {
        Category category = (Category) p1;
        Channel channel = (Channel) p2;
        PlayerMenu.instance.showChannelMenu(activity, channel, category);
        return Unit.INSTANCE;
    }
}
