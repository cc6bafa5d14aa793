package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.SourceList;

public final class ZeroSizeFactory extends Lambda implements Function1 {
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
