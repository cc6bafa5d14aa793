package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.StreamUriSource;

public final class OneSlotFactory extends Lambda implements Function1 {
	public static final OneSlotFactory INSTANCE = new OneSlotFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		StringDecoder.decode(-107617043593628L);
		StreamUriSource playlist = new StreamUriSource(1);
		return playlist;
	}

	public OneSlotFactory() {
		super(1);
	}

}
