package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.XtreamProvider;

public final class DefaultOptionsFactory extends Lambda implements Function1 {
	public static final DefaultOptionsFactory INSTANCE = new DefaultOptionsFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		XtreamProvider playlist = new XtreamProvider(null, 0, null, false, 15);
		return playlist;
	}

	public DefaultOptionsFactory() {
		super(1);
	}

}
