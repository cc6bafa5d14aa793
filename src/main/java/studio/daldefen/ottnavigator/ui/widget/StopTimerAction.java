/*
 * Zero-argument callback that calls PlayerMenu's scheduleRefresh for the captured controller with
 * false and 60000; StartTimerAction makes the same call with true.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

import app.settings2.PlayerMenu;

public final class StopTimerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final PlaybackController controller;
	@Override
	public Object invoke() {
		PlayerMenu.INSTANCE.scheduleRefresh(this.controller, false, 60000);
		return kotlin.Unit.INSTANCE;
	}
	public StopTimerAction(PlaybackController playbackController) {
		super(0);
		this.controller = playbackController;
	}
}
