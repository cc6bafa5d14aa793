/*
 * Builds a new ThreadTask on each call from a decoded label, three nulls and 14. The provider
 * argument only has to pass the cast and never affects the result.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.ThreadTask;

public final class ProxySourceFactory extends Lambda implements Function1 {
	public static final ProxySourceFactory INSTANCE = new ProxySourceFactory();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		StringDecoder.decode(-107531144247708L);
		ThreadTask entry = new ThreadTask(StringDecoder.decode(-107544029149596L), null, null, null, 14);
		return entry;
	}

	public ProxySourceFactory() {
		super(1);
	}

}
