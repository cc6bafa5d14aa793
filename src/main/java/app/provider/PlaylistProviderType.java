/*
 * Turns any provider into a new BaseSource built from four nulls and the fixed 15. The provider is
 * cast but never read, so every call yields a separate object.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.BaseSource;

public final class PlaylistProviderType extends Lambda implements Function1 {
	public static final PlaylistProviderType INSTANCE = new PlaylistProviderType();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		BaseSource playlist = new BaseSource(null, null, null, null, 15);
		return playlist;
	}

	public PlaylistProviderType() {
		super(1);
	}

}
