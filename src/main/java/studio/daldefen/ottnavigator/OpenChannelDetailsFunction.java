/*
 * Opens a channel in the player from a two-argument callback that takes the channel and an
 * optional category. It first builds a breadcrumb trail that ends with a crumb for the channel.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import navigation.DisplayModeActions;

import app.player.PlaybackController;

import studio.daldefen.ottnavigator.ui.Bread;

import kotlin.jvm.functions.Function2;

public final class OpenChannelDetailsFunction extends Lambda implements Function2 {
    public final Activity activity;

    public OpenChannelDetailsFunction(Activity activity2) {
        super(2);
        this.activity = activity2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Channel channel = (Channel) obj;
        Category category = (Category) obj2;
        PlaybackController.Companion companion = PlaybackController.companion;
        Activity activity2 = this.activity;
        Bread.CrumbType categoryType = Bread.CrumbType.Category;
        Bread bread = new Bread();
        // A null category falls back to a single crumb for the channel's own category; otherwise
        // addCrumbs expands the given category into the trail.
        if (category != null) {
            DisplayModeActions.addCrumbs(categoryType, category, bread.crumbs);
        } else {
            bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
        }
        bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
        // The mask 224 is 32+64+128, marking 0L, null and false as defaulted, so the callee
        // supplies those values.
        PlaybackController.Companion.open$default(companion, activity2, 0, channel, null, bread, 0L, null, false, 224);
        return Unit.INSTANCE;
    }
}
