package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.M3uSource;

public final class SimpleRecordFactory extends Lambda implements Function1 {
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
