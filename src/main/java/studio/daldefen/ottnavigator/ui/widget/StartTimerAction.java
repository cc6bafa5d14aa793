/*
 * Zero-argument callback that calls PlayerMenu's scheduleRefresh for the captured controller with
 * true and 60000; StopTimerAction makes the same call with false.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

import app.settings2.PlayerMenu;

public final class StartTimerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final PlaybackController controller;
	@Override
	public Object invoke() {
		PlayerMenu.INSTANCE.scheduleRefresh(this.controller, true, 60000);
		return kotlin.Unit.INSTANCE;
	}
	public StartTimerAction(PlaybackController playbackController) {
		super(0);
		this.controller = playbackController;
	}
}
