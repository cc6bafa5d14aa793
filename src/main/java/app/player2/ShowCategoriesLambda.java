/*
 * Closes the player menu, then starts playback of the bound channel with a breadcrumb trail: the
 * category path first, the channel crumb last. The category comes from the constructor when given,
 * otherwise from the channel itself.
 */
package app.player2;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.util.BreadcrumbHelper;

public final class ShowCategoriesLambda extends Lambda implements Function0 {
    public final Category category;
    public final Channel channel;
    public final ChannelMenuLauncher outer;

    public ShowCategoriesLambda(ChannelMenuLauncher channelMenuLauncher, Channel channel, Category category) {
        super(0);
        this.outer = channelMenuLauncher;
        this.channel = channel;
        this.category = category;
    }

    @Override
    public Object invoke() {
        PlayerActivity.closeMenu(this.outer.host.activity, false, 1);
        PlayerActivity playerActivity = this.outer.host.activity;
        Channel channel = this.channel;
        Category category = this.category;
        // If both the passed category and channel.category are null, the else branch below adds a
        // Category crumb that holds null.
        if (category == null) {
            category = channel.category;
        }
        Bread.CrumbType crumbType = Bread.CrumbType.Category;
        Bread bread = new Bread();
        if (category != null) {
            // BreadcrumbHelper appends the category's path to bread.crumbs, so the Channel crumb
            // added next ends the trail.
            BreadcrumbHelper.addCategoryPath(crumbType, category, bread.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(crumbType, channel.category));
        }
        bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
        PlayerActivity.startPlayback(playerActivity, 0, null, channel, bread, 0, 0L, false, 112);
        return Unit.INSTANCE;
    }
}
