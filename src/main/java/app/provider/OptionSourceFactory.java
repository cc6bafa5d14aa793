/*
 * One shared INSTANCE serves as a one-argument function; each call casts its argument to
 * ProviderRepository.Provider and returns a new SimpleSource.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.SimpleSource;

public final class OptionSourceFactory extends Lambda implements Function1 {
	public static final OptionSourceFactory INSTANCE = new OptionSourceFactory();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		// The decoded text is discarded.
		StringDecoder.decode(-107505374443932L);
		SimpleSource emptyResult = new SimpleSource();
		return emptyResult;
	}

	public OptionSourceFactory() {
		super(1);
	}

}
