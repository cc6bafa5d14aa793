/*
 * Callback that PlayerMenu.showChannelPicker hands to CategoryPicker for a channel. It builds a
 * category-then-channel breadcrumb and plays the channel in the player activity with mode 0 and no
 * programme.
 */
package app.settings2;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.player.PlaybackController;
import kotlin.Unit;
import u4.CrumbUtils;
import kotlin.jvm.functions.Function2;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

public final class ChannelSelected extends Lambda implements Function2 {
    public final PlaybackController player;

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Arguments come as channel then category, and the category may be null.
        final Channel channel = (Channel)o;
        final Category category = (Category)o2;
        PlayerActivity activity = this.player.activity;
        Bread.CrumbType categoryType = Bread.CrumbType.Category;
        Bread bread = new Bread();
        // Same crumb rule as CategorySelected: the chosen category goes through CrumbUtils,
        // otherwise one crumb of channel.category is added.
        if (category != null) {
            CrumbUtils.addCategory(categoryType, category, bread.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
        }
        bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
        PlayerActivity.play$default(activity, 0, null, channel, bread, 0, 0L, false, 112);
        return Unit.INSTANCE;
    }

    public ChannelSelected(final PlaybackController player) {
        super(2);
        this.player = player;
    }
}
