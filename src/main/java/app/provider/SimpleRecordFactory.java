package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.M3uSource;

public final class SimpleRecordFactory extends LambdaBase implements Function1 {
	public static final SimpleRecordFactory INSTANCE = new SimpleRecordFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		M3uSource playlist = new M3uSource();
		return playlist;
	}

	public SimpleRecordFactory() {
		super(1);
	}

}
