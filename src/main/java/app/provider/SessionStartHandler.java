/*
 * Answers any ProviderRepository.Provider with a fresh M3uSource built without arguments. The
 * provider is cast, so other types throw ClassCastException, but it is never read.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.M3uSource;

public final class SessionStartHandler extends Lambda implements Function1 {
	public static final SessionStartHandler INSTANCE = new SessionStartHandler();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		M3uSource playlist = new M3uSource();
		return playlist;
	}

	public SessionStartHandler() {
		super(1);
	}

}
