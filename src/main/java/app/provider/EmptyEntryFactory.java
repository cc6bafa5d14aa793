package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playlist2.PlaylistEntry;

public final class EmptyEntryFactory extends Lambda implements Function1 {
	public static final EmptyEntryFactory INSTANCE = new EmptyEntryFactory();

	@Override
	public Object invoke(Object it) {
		Provider p = (Provider) it;
		PlaylistEntry record = new PlaylistEntry(null, null, null, null, 15);
		return record;
	}

	public EmptyEntryFactory() {
		super(1);
	}

}
