/*
 * Two-argument function that takes a Channel and an optional Category and opens the channel in
 * PlaybackController. It passes a breadcrumb trail with a category crumb followed by a channel
 * crumb.
 */
package app.launcher;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;

import kotlin.jvm.internal.Lambda;

import app.player.PlaybackController;

import studio.daldefen.ottnavigator.ui.Bread;

import util.CrumbHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.strings.StringDecoder;

public final class ShowCategoryPicker extends Lambda implements Function2 {

    public final Activity activity;

    public ShowCategoryPicker(Activity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object to, Object cat) {
        Channel channel = (Channel) to;
        Category category = (Category) cat;
        StringDecoder.decode(-180193400961436L);
        StringDecoder.decode(-180206285863324L);
        PlaybackController.Companion companion = PlaybackController.Companion;
        Activity activity = this.activity;
        Bread.CrumbType crumbType = Bread.CrumbType.Category;
        Bread bread = new Bread();
        // A given category is added through CrumbHelper. When it is null, the channel's own
        // category becomes a single category crumb.
        if (category != null) {
            CrumbHelper.add(crumbType, category, bread.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(crumbType, channel.category));
        }
        // The channel crumb always goes last, after the category crumb or crumbs.
        bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
        PlaybackController.Companion.open$default(companion, activity, 0, channel,
                null, bread, 0L, null, false, 224);
        return Unit.INSTANCE;
    }
}
