package app.provider;

import app.collections.LambdaBase;
import app.strings.StringDecoder;
import app.functions.Function1;
import app.playlist2.UriProvider;

public final class DefaultCounterFactory extends LambdaBase implements Function1 {
	public static final DefaultCounterFactory INSTANCE = new DefaultCounterFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		StringDecoder.decode(-107492489542044L);
		UriProvider none = new UriProvider(0);
		return none;
	}

	public DefaultCounterFactory() {
		super(1);
	}

}
