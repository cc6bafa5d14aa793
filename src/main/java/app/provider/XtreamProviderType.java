/*
 * Maps any provider to a new XtreamProvider built with null, 0, null, false and 15. The provider
 * is cast but never read, so all results start out alike.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.XtreamProvider;

public final class XtreamProviderType extends Lambda implements Function1 {
	public static final XtreamProviderType INSTANCE = new XtreamProviderType();

	@Override
	public Object invoke(Object it) {
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		XtreamProvider playlist = new XtreamProvider(null, 0, null, false, 15);
		return playlist;
	}

	public XtreamProviderType() {
		super(1);
	}

}
