package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.UriProvider;

public final class DefaultCounterFactory extends Lambda implements Function1 {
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
