/*
 * Returns a new ThreadTask built from four nulls and 15, whatever the provider holds. Unlike
 * ProxySourceFactory, it gives the task no label at all.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ThreadTask;

public final class StalkerProviderType extends Lambda implements Function1 {
	public static final StalkerProviderType INSTANCE = new StalkerProviderType();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		ThreadTask record = new ThreadTask(null, null, null, null, 15);
		return record;
	}

	public StalkerProviderType() {
		super(1);
	}

}
