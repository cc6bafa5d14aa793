package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.MovieCatalog;

public final class EmptyResultFactory extends Lambda implements Function1 {
	public static final EmptyResultFactory INSTANCE = new EmptyResultFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		StringDecoder.decode(-107479604640156L);
		MovieCatalog movieList = new MovieCatalog();
		return movieList;
	}

	public EmptyResultFactory() {
		super(1);
	}
}
