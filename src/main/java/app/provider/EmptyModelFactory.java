package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.BaseSource;

public final class EmptyModelFactory extends Lambda implements Function1 {
	public static final EmptyModelFactory INSTANCE = new EmptyModelFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		BaseSource playlist = new BaseSource(null, null, null, null, 15);
		return playlist;
	}

	public EmptyModelFactory() {
		super(1);
	}

}
