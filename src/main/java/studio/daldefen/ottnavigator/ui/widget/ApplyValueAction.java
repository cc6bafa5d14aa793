package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

/**
 * Attaches the controller's activity to the owning channel list widget.
 */
public final class ApplyValueAction extends ab.i_2 implements za.a_2 {
	public final ChannelListWidget owner;
	public final PlaybackController value;
	@Override
	public Object invoke() {
		ChannelListWidget.attachActivity(this.owner, this.value.activity);
		return oa.j_2.a;
	}
	public ApplyValueAction(ChannelListWidget channelListWidget, PlaybackController playbackController) {
		super(0);
		this.owner = channelListWidget;
		this.value = playbackController;
	}
}
