/*
 * Turns a three-argument callback of program, channel and category into opening playback. It
 * builds a breadcrumb with a category crumb and then a channel crumb, and passes it with the
 * program to PlaybackController.Companion.open for the stored activity. The program goes to open
 * but gets no crumb of its own.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.display.DisplayModeActions;
import app.player.PlaybackController;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.ui.Bread;

public final class ChannelPickerAction extends Lambda implements Function3 {
    public final Activity activity;

    public ChannelPickerAction(Activity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Program program = (Program) p1;
        Channel channel = (Channel) p2;
        Category category = (Category) p3;
        PlaybackController.Companion companion = PlaybackController.Companion;
        Activity activity = this.activity;
        Bread.CrumbType crumbType = Bread.CrumbType.Category;
        Bread bread = new Bread();
        // With a category given, DisplayModeActions.addCrumb adds its crumb; without one, the
        // channel's own category is used, so channel must be non-null here.
        if (category != null) {
            DisplayModeActions.addCrumb(crumbType, category, bread.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(crumbType, channel.category));
        }
        bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
        PlaybackController.Companion.open(companion, activity, 1, channel, program, bread, 0L, null, false, 224);
        return Unit.INSTANCE;
    }
}
