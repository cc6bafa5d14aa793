package studio.daldefen.ottnavigator.ui.widget;

/**
 * Deferred action that passes the stored callback to the owning widget.
 */
public final class InvokeCallbackAction extends ab.i_2 implements za.a_2 {
	public final ChannelListWidget owner;
	public final za.a_2<oa.j_2> callback;
	@Override
	public Object invoke() {
		this.owner.invokeCallback(this.callback);
		return oa.j_2.a;
	}
	public InvokeCallbackAction(ChannelListWidget channelListWidget, za.a_2<oa.j_2> function0) {
		super(0);
		this.owner = channelListWidget;
		this.callback = function0;
	}
}
