/*
 * A two-argument callback given to the channel browser that starts playback of the picked channel.
 * It builds a breadcrumb of category crumbs followed by one Channel crumb, and passes it with the
 * channel to PlaybackController.play.
 */
package app.playback;

import androidx.fragment.app.FragmentActivity;
import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.navigation.BreadcrumbBuilder;
import app.player.PlaybackController;
import studio.daldefen.ottnavigator.ui.Bread;

public final class ShowChannelPickerAction extends Lambda implements Function2 {
    public final LiveScreenFragment fragment;

    @Override // app.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Category category = (Category) obj;
        Channel channel = (Channel) obj2;
        PlaybackController.Companion companion = PlaybackController.companion;
        FragmentActivity activity = this.fragment.requireActivity();
        Bread.CrumbType crumbType = Bread.CrumbType.Category;
        Bread bread = new Bread();
        // With a category, BreadcrumbBuilder adds its crumbs. Without one, a single crumb for the
        // channel's own category is added, so the channel must be non-null in that case.
        if (category != null) {
            BreadcrumbBuilder.addCategoryCrumbs(crumbType, category, bread.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(crumbType, channel.category));
        }
        // The Channel crumb always comes last; this is the crumb type LiveScreenFragment searches
        // for when it reads a breadcrumb back from an intent.
        bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
        PlaybackController.Companion.play(companion, activity, 0, channel, null, bread, 0L, null, false, 224);
        return Unit.INSTANCE;
    }

    public ShowChannelPickerAction(LiveScreenFragment liveScreenFragment) {
        super(2);
        this.fragment = liveScreenFragment;
    }
}
