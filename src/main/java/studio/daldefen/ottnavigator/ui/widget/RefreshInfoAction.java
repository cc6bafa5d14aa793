/*
 * Zero-argument callback that calls refresh() on the owning ChannelListWidget and returns Unit.
 */
package studio.daldefen.ottnavigator.ui.widget;

public final class RefreshInfoAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final ChannelListWidget owner;
	@Override
	public Object invoke() {
		this.owner.refresh();
		return kotlin.Unit.INSTANCE;
	}
	public RefreshInfoAction(ChannelListWidget channelListWidget) {
		super(0);
		this.owner = channelListWidget;
	}
}
