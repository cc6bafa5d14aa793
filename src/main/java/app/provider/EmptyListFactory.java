package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.SimpleSource;

public final class EmptyListFactory extends Lambda implements Function1 {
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
