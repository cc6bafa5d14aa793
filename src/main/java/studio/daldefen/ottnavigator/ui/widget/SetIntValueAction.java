/*
 * One-argument callback that sets the audioTrack of its ChannelMeta argument to the captured tag's
 * key; a null tag fails when its key is read.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.catalog.ChannelMeta;

import app.model.ProviderTag;

public final class SetIntValueAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final ProviderTag value;
	@Override
	public Object invoke(Object obj) {
		((ChannelMeta)obj).audioTrack = this.value.key;
		return kotlin.Unit.INSTANCE;
	}
	public SetIntValueAction(ProviderTag providerTag) {
		super(1);
		this.value = providerTag;
	}
}
