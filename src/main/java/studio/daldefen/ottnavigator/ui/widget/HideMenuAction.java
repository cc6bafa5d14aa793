/*
 * Zero-argument callback that hides the owning ChannelListWidget by calling its hide(false), then
 * returns Unit to the caller.
 */
package studio.daldefen.ottnavigator.ui.widget;

public final class HideMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final ChannelListWidget owner;
	@Override
	public Object invoke() {
		ChannelListWidget.Companion companion = ChannelListWidget.Companion;
		this.owner.hide(false);
		return kotlin.Unit.INSTANCE;
	}
	public HideMenuAction(ChannelListWidget channelListWidget) {
		super(0);
		this.owner = channelListWidget;
	}
}
