/*
 * Second level of the nested walk: for each property name of the inner object, a name passing the
 * key check has its object value read by a per-field map reader that gets the callback, and every
 * other value is skipped so the shared reader stays aligned with the next name.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.settings2.JsonStreams;

public final class ObjectFieldReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final Function1<Map<String, String>, Unit> callback;

    public ObjectFieldReader(JsonReader reader, Function1<? super Map<String, String>, Unit> callback) {
        super(1);
        this.reader = reader;
        this.callback = (Function1<Map<String, String>, Unit>) (Function1) callback;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            if (KeyMatcher.matchesKey(-138257340283292L, -138278815119772L, (String) obj)) {
                JsonReader reader = this.reader;
                JsonStreams.readObject(reader, new FieldMapReader(reader, callback));
            } else {
                // Skipping consumes the full value, however deeply nested, before the next name is
                // handed in.
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // IO and state exceptions from the reader pass through unwrapped.
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
