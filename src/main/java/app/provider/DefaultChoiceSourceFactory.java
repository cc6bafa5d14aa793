/*
 * One shared INSTANCE serves as a one-argument function; each call casts its argument to
 * ProviderRepository.Provider and returns a new PlaylistSource built with 1.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.PlaylistSource;

public final class DefaultChoiceSourceFactory extends Lambda implements Function1 {
	public static final DefaultChoiceSourceFactory INSTANCE = new DefaultChoiceSourceFactory();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		// The decoded text is discarded.
		StringDecoder.decode(-108793864632732L);
		PlaylistSource supportList = new PlaylistSource(1);
		return supportList;
	}

	public DefaultChoiceSourceFactory() {
		super(1);
	}

}
