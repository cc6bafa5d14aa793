/*
 * Two-argument callback, taking a Program and a Channel, that hides the player overlays, builds a
 * breadcrumb trail of category, channel and optional episode, and starts playback on the captured
 * activity. That activity must be a PlayerActivity, or the casts fail.
 */
package studio.daldefen.ottnavigator.ui.widget;

import android.app.Activity;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;

import display.DisplayModeActions;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

public final class PlayChannelCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
	public final Activity activity;

	public PlayChannelCallback(Activity activity) {
		super(2);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		Program program = (Program) obj;
		Channel channel = (Channel) obj2;
		PlayerActivity.hideOverlays((PlayerActivity)this.activity, false, 1);
		PlayerActivity playerActivity = (PlayerActivity)this.activity;
		Category category = channel.category;
		Bread.CrumbType crumbType = Bread.CrumbType.Category;
		Bread bread = new Bread();
		// With no category, a Category crumb holding null is added directly instead of going
		// through addCrumb.
		if (category != null) {
			DisplayModeActions.addCrumb(crumbType, category, bread.crumbs);
		} else {
			bread.crumbs.add(new Bread.Crumb(crumbType, channel.category));
		}
		bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
		// The Episode crumb is added only when a program was passed.
		if (program != null) {
			bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Episode, program));
		}
		PlayerActivity.play(playerActivity, 1, program, channel, bread, 0, 0L, false, 112);
		return kotlin.Unit.INSTANCE;
	}
}
