/*
 * One shared INSTANCE serves as a one-argument function; each call casts its argument to
 * ProviderRepository.Provider and returns a new MovieCatalog.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.MovieCatalog;

public final class FeedSourceFactory extends Lambda implements Function1 {
	public static final FeedSourceFactory INSTANCE = new FeedSourceFactory();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		// The decoded text is discarded.
		StringDecoder.decode(-107479604640156L);
		MovieCatalog movieList = new MovieCatalog();
		return movieList;
	}

	public FeedSourceFactory() {
		super(1);
	}
}
