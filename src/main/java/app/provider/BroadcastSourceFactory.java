/*
 * One shared INSTANCE serves as a one-argument function; each call casts its argument and returns
 * a new StreamUriSource built with 1.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.StreamUriSource;

public final class BroadcastSourceFactory extends Lambda implements Function1 {
	public static final BroadcastSourceFactory INSTANCE = new BroadcastSourceFactory();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		// The decoded text is not kept.
		StringDecoder.decode(-107617043593628L);
		StreamUriSource playlist = new StreamUriSource(1);
		return playlist;
	}

	public BroadcastSourceFactory() {
		super(1);
	}

}
