/*
 * One-argument callback that writes the captured tag's key into the subTrack field of its
 * ChannelMeta argument.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.catalog.ChannelMeta;

import app.model.ProviderTag;

public final class AssignSourceValueAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final ProviderTag source;
	@Override
	public Object invoke(Object obj) {
		((ChannelMeta)obj).subTrack = this.source.key;
		return kotlin.Unit.INSTANCE;
	}
	public AssignSourceValueAction(ProviderTag providerTag) {
		super(1);
		this.source = providerTag;
	}
}
