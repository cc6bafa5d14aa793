package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.PlaylistSource;

public final class OneCountFactory extends Lambda implements Function1 {
	public static final OneCountFactory INSTANCE = new OneCountFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		StringDecoder.decode(-108793864632732L);
		PlaylistSource supportList = new PlaylistSource(1);
		return supportList;
	}

	public OneCountFactory() {
		super(1);
	}

}
