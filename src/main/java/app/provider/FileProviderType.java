/*
 * One shared INSTANCE serves as a one-argument function; each call casts its argument and returns
 * a new ImageSource built with 1.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ImageSource;

public final class FileProviderType extends Lambda implements Function1 {
	public static final FileProviderType INSTANCE = new FileProviderType();

	@Override
	public Object invoke(Object it) {
		// A null argument passes the cast; another type throws ClassCastException.
		ProviderRepository.Provider p = (ProviderRepository.Provider) it;
		ImageSource single = new ImageSource(1);
		return single;
	}

	public FileProviderType() {
		super(1);
	}

}
