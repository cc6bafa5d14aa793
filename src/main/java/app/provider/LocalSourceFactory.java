/*
 * One shared INSTANCE serves as a one-argument function; each call casts its argument to
 * ProviderRepository.Provider and returns a new StreamSource built with 0.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.StreamSource;

public final class LocalSourceFactory extends Lambda implements Function1 {
	public static final LocalSourceFactory INSTANCE = new LocalSourceFactory();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		// The decoded text is discarded.
		StringDecoder.decode(-108768094828956L);
		StreamSource supportList = new StreamSource(0);
		return supportList;
	}

	public LocalSourceFactory() {
		super(1);
	}

}
