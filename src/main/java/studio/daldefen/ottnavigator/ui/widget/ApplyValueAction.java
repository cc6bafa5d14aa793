/*
 * Zero-argument callback that attaches the owner ChannelListWidget to the controller's activity
 * through the static attachActivity, then returns Unit.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

public final class ApplyValueAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final ChannelListWidget owner;
	public final PlaybackController controller;
	@Override
	public Object invoke() {
		// The activity is read from the controller when invoke runs, not when the callback is
		// built.
		ChannelListWidget.attachActivity(this.owner, this.controller.activity);
		return kotlin.Unit.INSTANCE;
	}
	public ApplyValueAction(ChannelListWidget channelListWidget, PlaybackController playbackController) {
		super(0);
		this.owner = channelListWidget;
		this.controller = playbackController;
	}
}
