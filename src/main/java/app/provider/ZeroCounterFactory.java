package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.StreamSource;

public final class ZeroCounterFactory extends Lambda implements Function1 {
	public static final ZeroCounterFactory INSTANCE = new ZeroCounterFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		StringDecoder.decode(-108768094828956L);
		StreamSource supportList = new StreamSource(0);
		return supportList;
	}

	public ZeroCounterFactory() {
		super(1);
	}

}
