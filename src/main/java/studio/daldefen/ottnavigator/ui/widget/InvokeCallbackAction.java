/*
 * Zero-argument callback that passes its captured callback to the owner widget's invokeCallback
 * and returns Unit; this class never calls the callback itself.
 */
package studio.daldefen.ottnavigator.ui.widget;

public final class InvokeCallbackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final ChannelListWidget owner;
	public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
	@Override
	public Object invoke() {
		this.owner.invokeCallback(this.callback);
		return kotlin.Unit.INSTANCE;
	}
	public InvokeCallbackAction(ChannelListWidget channelListWidget, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
		super(0);
		this.owner = channelListWidget;
		this.callback = function0;
	}
}
