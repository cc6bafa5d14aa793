package studio.daldefen.ottnavigator.ui.widget;

import app.catalog.ChannelMeta;

import app.model.ProviderTag;

/**
 * Stores the tag key as audioTrack, or clears it when the tag is null.
 */
public final class SetFirstValueAction extends ab.i_2 implements za.l_2 {
	public final ProviderTag value;
	@Override
	public Object invoke(Object obj) {
		((ChannelMeta)obj).audioTrack = this.value == null ? null : Integer.valueOf(this.value.key);
		return oa.j_2.a;
	}
	public SetFirstValueAction(ProviderTag providerTag) {
		super(1);
		this.value = providerTag;
	}
}
