package app.provider;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.playlist2.PlaylistEntry;

public final class CacheEntryFactory extends Lambda implements Function1 {
	public static final CacheEntryFactory INSTANCE = new CacheEntryFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		StringDecoder.decode(-108695080384924L);
		PlaylistEntry entry = new PlaylistEntry(StringDecoder.decode(-108707965286812L), TokenSupplier.INSTANCE, TimestampSuffixRewriter.INSTANCE, null, 8);
		return entry;
	}

	public CacheEntryFactory() {
		super(1);
	}

}
