package studio.daldefen.ottnavigator.ui.widget;

/**
 * Hides the owning widget with the flag false.
 */
public final class HidePlayerControlsAction extends ab.i_2 implements za.a_2 {
	public final ChannelListWidget owner;
	@Override
	public Object invoke() {
		ChannelListWidget.Companion companion = ChannelListWidget.Companion;
		this.owner.hide(false);
		return oa.j_2.a;
	}
	public HidePlayerControlsAction(ChannelListWidget channelListWidget) {
		super(0);
		this.owner = channelListWidget;
	}
}
