/*
 * Three-argument callback that opens playback of a channel from a program, channel and category.
 * It first builds a breadcrumb trail of category, then channel, for the player.
 */
package app.launcher;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.player.PlaybackController;
import app.util.BreadCrumbs;
import app.util.Tracer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.Bread;

public final class ChannelMenuAction extends Lambda implements Function3 {
    public final Activity activity;

    public ChannelMenuAction(Activity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Program program = (Program) obj;
        Channel it = (Channel) obj2;
        Category category = (Category) obj3;
        Tracer.trace(-180244940568988L, -180266415405468L, -180279300307356L);
        PlaybackController.Companion companion = PlaybackController.Companion;
        Activity activity = this.activity;
        Bread.CrumbType crumbType = Bread.CrumbType.Category;
        Bread bread = new Bread();
        // With an explicit category the crumb goes through BreadCrumbs.addCrumb. Otherwise the
        // channel's own category is used, so the channel argument must be non-null in that case.
        if (category != null) {
            BreadCrumbs.addCrumb(crumbType, category, bread.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(crumbType, it.category));
        }
        bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, it));
        // The trail built above, category first and channel last, is handed to the player together
        // with the chosen program.
        PlaybackController.Companion.open(companion, activity, 1, it, program, bread, 0L, null, false, 224);
        return Unit.INSTANCE;
    }
}
