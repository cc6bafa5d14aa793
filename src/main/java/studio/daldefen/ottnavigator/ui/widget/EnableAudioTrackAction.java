package studio.daldefen.ottnavigator.ui.widget;

/**
 * Ignores its argument and opens the engine full screen.
 */
public final class EnableAudioTrackAction extends ab.i_2 implements za.l_2 {
	public final ChannelListWidget owner;
	@Override
	public Object invoke(Object obj) {
		this.owner.controller.activity.engine.openFullScreen(true);
		return oa.j_2.a;
	}
	public EnableAudioTrackAction(ChannelListWidget channelListWidget) {
		super(1);
		this.owner = channelListWidget;
	}
}
