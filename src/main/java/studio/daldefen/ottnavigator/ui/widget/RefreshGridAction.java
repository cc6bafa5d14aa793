package studio.daldefen.ottnavigator.ui.widget;

/**
 * Refreshes the owning widget.
 */
public final class RefreshGridAction extends ab.i_2 implements za.a_2 {
	public final ChannelListWidget owner;
	@Override
	public Object invoke() {
		this.owner.refresh();
		return oa.j_2.a;
	}
	public RefreshGridAction(ChannelListWidget channelListWidget) {
		super(0);
		this.owner = channelListWidget;
	}
}
