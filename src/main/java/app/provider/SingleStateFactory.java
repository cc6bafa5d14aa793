package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.ImageSource;

public final class SingleStateFactory extends Lambda implements Function1 {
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
