package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.ChannelSource;

public final class OneFlagFactory extends Lambda implements Function1 {
	public static final OneFlagFactory INSTANCE = new OneFlagFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		StringDecoder.decode(-108780979730844L);
		ChannelSource playlist = new ChannelSource(1);
		return playlist;
	}

	public OneFlagFactory() {
		super(1);
	}

}
