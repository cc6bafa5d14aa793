package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.XtreamProvider;

public final class DefaultOptionsFactory extends LambdaBase implements Function1 {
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
