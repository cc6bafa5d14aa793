package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.PlaylistEntry;

public final class NamedEntryFactory extends Lambda implements Function1 {
	public static final NamedEntryFactory INSTANCE = new NamedEntryFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		StringDecoder.decode(-107531144247708L);
		PlaylistEntry entry = new PlaylistEntry(StringDecoder.decode(-107544029149596L), null, null, null, 14);
		return entry;
	}

	public NamedEntryFactory() {
		super(1);
	}

}
