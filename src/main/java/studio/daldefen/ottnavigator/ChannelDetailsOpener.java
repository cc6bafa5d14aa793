/*
 * Opens a channel in the player from a one-argument callback. It first builds a breadcrumb trail
 * from the captured category, or from the channel's own category when none was captured, and ends
 * the trail with a crumb for the channel itself.
 */
package studio.daldefen.ottnavigator;

import androidx.fragment.app.FragmentActivity;

import app.channel.Category;
import app.channel.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import navigation.DisplayModeActions;

import app.player.PlaybackController;

import studio.daldefen.ottnavigator.ui.Bread;

public final class ChannelDetailsOpener extends Lambda implements Function1 {
    public final FragmentActivity activity;
    public final Category category;

    public ChannelDetailsOpener(FragmentActivity activity, Category category) {
        super(1);
        this.activity = activity;
        this.category = category;
    }

    @Override
    public Object invoke(Object obj) {
        Channel channel = (Channel) obj;
        PlaybackController.Companion companion = PlaybackController.companion;
        FragmentActivity activity2 = this.activity;
        Category category2 = this.category;
        Bread.CrumbType categoryType = Bread.CrumbType.Category;
        Bread bread = new Bread();
        // addCrumbs expands the captured category into the trail; when there is no captured
        // category, a single crumb for the channel's category stands in for it.
        if (category2 != null) {
            DisplayModeActions.addCrumbs(categoryType, category2, bread.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
        }
        bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
        // The mask 224 is 32+64+128, so it marks the arguments 0L, null and false as defaulted,
        // and the callee's own defaults replace them.
        PlaybackController.Companion.open$default(companion, activity2, 0, channel, null, bread, 0L, null, false, 224);
        return Unit.INSTANCE;
    }
}
