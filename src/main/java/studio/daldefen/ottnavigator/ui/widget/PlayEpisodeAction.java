/*
 * Zero-argument callback that plays a captured episode on a captured channel through the
 * controller's PlayerActivity. It builds the same category, channel and optional episode
 * breadcrumb trail as PlayChannelCallback, but it does not hide the overlays first.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;

import display.DisplayModeActions;

import app.player.PlaybackController;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

public final class PlayEpisodeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final PlaybackController controller;
	public final Program episode;
	public final Channel channel;
	@Override
	public Object invoke() {
		PlayerActivity playerActivity = this.controller.activity;
		Program program = this.episode;
		Channel channel = this.channel;
		Category category = channel.category;
		Bread.CrumbType crumbType = Bread.CrumbType.Category;
		Bread bread = new Bread();
		// A null category skips addCrumb, and a Category crumb holding null is added instead.
		if (category != null) {
			DisplayModeActions.addCrumb(crumbType, category, bread.crumbs);
		} else {
			bread.crumbs.add(new Bread.Crumb(crumbType, channel.category));
		}
		bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
		// A null episode still plays the channel, just without an Episode crumb.
		if (program != null) {
			bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Episode, (Object)program));
		}
		// The arguments are the same as in PlayChannelCallback's play call.
		PlayerActivity.play(playerActivity, 1, program, channel, bread, 0, 0L, false, 112);
		return kotlin.Unit.INSTANCE;
	}
	public PlayEpisodeAction(PlaybackController playbackController, Program program, Channel channel) {
		super(0);
		this.controller = playbackController;
		this.episode = program;
		this.channel = channel;
	}
}
