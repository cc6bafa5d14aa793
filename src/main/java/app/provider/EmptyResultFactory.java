package app.provider;

import app.collections.LambdaBase;
import app.strings.StringDecoder;
import app.functions.Function1;
import app.playlist2.MovieCatalog;

public final class EmptyResultFactory extends LambdaBase implements Function1 {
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
