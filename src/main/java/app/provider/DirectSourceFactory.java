/*
 * One shared INSTANCE serves as a one-argument function; each call casts its argument to
 * ProviderRepository.Provider and returns a new ChannelSource built with 1.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.ChannelSource;

public final class DirectSourceFactory extends Lambda implements Function1 {
	public static final DirectSourceFactory INSTANCE = new DirectSourceFactory();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		// The decoded text is discarded.
		StringDecoder.decode(-108780979730844L);
		ChannelSource playlist = new ChannelSource(1);
		return playlist;
	}

	public DirectSourceFactory() {
		super(1);
	}

}
