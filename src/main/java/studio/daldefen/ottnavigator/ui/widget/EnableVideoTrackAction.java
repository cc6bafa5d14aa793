/*
 * One-argument callback that ignores its argument and calls openFullScreen(true) on the engine of
 * the owner widget's controller activity.
 */
package studio.daldefen.ottnavigator.ui.widget;

public final class EnableVideoTrackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final ChannelListWidget owner;
	@Override
	public Object invoke(Object obj) {
		this.owner.controller.activity.engine.openFullScreen(true);
		return kotlin.Unit.INSTANCE;
	}
	public EnableVideoTrackAction(ChannelListWidget channelListWidget) {
		super(1);
		this.owner = channelListWidget;
	}
}
