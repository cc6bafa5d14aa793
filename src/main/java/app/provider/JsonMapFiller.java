/*
 * Stores one JSON value in a provider's params map: each call reads the next string from the
 * shared JsonReader and puts it under the given name, so the caller must first position the reader
 * at that name's value.
 */
package app.provider;

import android.util.JsonReader;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class JsonMapFiller extends Lambda<Unit> implements Function1<String, Unit> {
    public final JsonReader reader;
    public final ProviderRepository.Provider settings;

    public JsonMapFiller(ProviderRepository.Provider settings, JsonReader reader) {
        super(1);
        this.settings = settings;
        this.reader = reader;
    }

    @Override
    public Unit invoke(String name) {
        try {
            this.settings.params.put(name, reader.nextString());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from the reader escape unwrapped, because invoke cannot declare
            // them.
            throw sneakyThrow(thrown);
        }
    }

    /** Пробрасывает проверяемое исключение без его объявления. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
