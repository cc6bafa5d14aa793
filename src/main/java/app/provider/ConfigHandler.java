/*
 * One shared INSTANCE works as a one-argument function: each call casts its argument to
 * ProviderRepository.Provider and returns a new UriProvider built with 0.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.UriProvider;

public final class ConfigHandler extends Lambda implements Function1 {
	public static final ConfigHandler INSTANCE = new ConfigHandler();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		// The decoded text is discarded.
		StringDecoder.decode(-107492489542044L);
		UriProvider none = new UriProvider(0);
		return none;
	}

	public ConfigHandler() {
		super(1);
	}

}
