/*
 * Fills a Provider from one JSON object, one property per call. Each call reads the value for the
 * given name from the shared reader into the account. The exceptions are added, whose value goes
 * to the LongRef, and attrs, whose nested object JsonMapFiller reads name by name.
 */
package app.provider;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.functions.Function1;
import app.settings2.JsonStreams;
import kotlin.Unit;

/**
 * Handles one property name while reading an account object. Each known key must consume exactly
 * its own value, so the reader is left on the next name.
 */
public final class ProviderFieldReader extends Lambda implements Function1 {
	public final ProviderRepository.Provider account;
	public final JsonReader reader;
	/**
	 * Holds the added time, kept apart from the account.
	 */
	public final LongRef scope;

	@Override public Object invoke(Object key) {
		try {
			switch ((String) key) {
				case "id" -> account.id = reader.nextInt();
				case "name" -> account.name = reader.nextString();
				case "server" -> account.server = reader.nextString();
				case "type" -> account.type = reader.nextString();
				case "active" -> account.active = JsonStreams.readFlag(reader);
				// stored as seconds after a fixed base time
				case "added" -> scope.element = (reader.nextInt() + 1562871850) * 1000L;
				case "login" -> account.login = reader.nextString();
				case "pass" -> account.password = reader.nextString();
				case "token" -> account.token = reader.nextString();
				case "url" -> account.url = reader.nextString();
				case "attrs" -> {
					JsonMapFiller filler = new JsonMapFiller(account, reader);
					// The attrs value must be an object, or beginObject throws here and the error
					// leaves through sneakyThrow.
					reader.beginObject();
					JsonStreams.forEachName(reader, filler);
					reader.endObject();
				}
				// Unknown keys still have their value skipped, or the next call would read a value
				// as a name.
				default -> reader.skipValue();
			}
			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			// Rethrows the reader's checked IOException unwrapped, because invoke cannot declare
			// it.
			throw sneakyThrow(thrown);
		}
	}

	public ProviderFieldReader(ProviderRepository.Provider account, JsonReader reader, LongRef scope) {
		super(1);
		this.account = account;
		this.reader = reader;
		this.scope = scope;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type variable is erased, so the original Throwable leaves unchanged. The
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
	
}
