package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playlist2.ImageSource;

public final class SingleStateFactory extends LambdaBase implements Function1 {
	public static final SingleStateFactory INSTANCE = new SingleStateFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		ImageSource single = new ImageSource(1);
		return single;
	}

	public SingleStateFactory() {
		super(1);
	}

}
