package app.provider;

import app.collections.LambdaBase;
import app.strings.StringDecoder;
import app.functions.Function1;
import app.playlist2.SimpleSource;

public final class EmptyListFactory extends LambdaBase implements Function1 {
	public static final EmptyListFactory INSTANCE = new EmptyListFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		StringDecoder.decode(-107505374443932L);
		SimpleSource emptyResult = new SimpleSource();
		return emptyResult;
	}

	public EmptyListFactory() {
		super(1);
	}

}
