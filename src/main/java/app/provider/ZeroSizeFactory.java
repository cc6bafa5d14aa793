package app.provider;

import app.collections.LambdaBase;
import app.strings.StringDecoder;
import app.functions.Function1;
import app.playlist2.SourceList;

public final class ZeroSizeFactory extends LambdaBase implements Function1 {
	public static final ZeroSizeFactory INSTANCE = new ZeroSizeFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		StringDecoder.decode(-107518259345820L);
		SourceList movieCatalog = new SourceList(0);
		return movieCatalog;
	}

	public ZeroSizeFactory() {
		super(1);
	}

}
