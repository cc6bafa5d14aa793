/*
 * One-argument callback that sets the audioTrack of its ChannelMeta argument to the captured tag's
 * key, boxed, or to null when no tag was captured.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.catalog.ChannelMeta;

import app.model.ProviderTag;

public final class SetFirstValueAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final ProviderTag value;
	@Override
	public Object invoke(Object obj) {
		((ChannelMeta)obj).audioTrack = this.value == null ? null : Integer.valueOf(this.value.key);
		return kotlin.Unit.INSTANCE;
	}
	public SetFirstValueAction(ProviderTag providerTag) {
		super(1);
		this.value = providerTag;
	}
}
