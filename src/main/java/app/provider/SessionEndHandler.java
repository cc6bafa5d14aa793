/*
 * Yields a new ThreadTask per call whose label is a decoded string and whose two callbacks are the
 * shared TokenSupplier and TimestampSuffixRewriter singletons, followed by a null and 8. The
 * provider is only cast.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.ThreadTask;

public final class SessionEndHandler extends Lambda implements Function1 {
	public static final SessionEndHandler INSTANCE = new SessionEndHandler();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		StringDecoder.decode(-108695080384924L);
		ThreadTask entry = new ThreadTask(StringDecoder.decode(-108707965286812L), TokenSupplier.INSTANCE, TimestampSuffixRewriter.INSTANCE, null, 8);
		return entry;
	}

	public SessionEndHandler() {
		super(1);
	}

}
