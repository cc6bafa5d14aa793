/*
 * One shared INSTANCE works as a one-argument function: each call casts its argument to
 * ProviderRepository.Provider and returns a new SourceList built with 0.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.SourceList;

public final class CounterHandler extends Lambda implements Function1 {
	public static final CounterHandler INSTANCE = new CounterHandler();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		// The decoded text is discarded.
		StringDecoder.decode(-107518259345820L);
		SourceList movieCatalog = new SourceList(0);
		return movieCatalog;
	}

	public CounterHandler() {
		super(1);
	}

}
