/*
 * Handles one property of an outer JSON object per call: when the name passes the key check it
 * opens that property's object and hands each inner name to a field reader sharing the same
 * JsonReader and callback. Every other property's value is skipped, so the reader always ends past
 * the value it was given.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.settings2.JsonStreams;

public final class NestedObjectReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final Function1<Map<String, String>, Unit> callback;

    public NestedObjectReader(JsonReader reader, Function1<? super Map<String, String>, Unit> callback) {
        super(1);
        this.reader = reader;
        this.callback = (Function1<Map<String, String>, Unit>) (Function1) callback;
    }

    @Override
    public Object invoke(Object str) {
        try {
            if (KeyMatcher.matchesKey(-138300289956252L, -138321764792732L, (String) str)) {
                JsonReader reader = this.reader;
                ObjectFieldReader fieldReader = new ObjectFieldReader(reader, callback);
                // The matched value must be a JSON object; any other type makes beginObject throw,
                // and endObject must follow the name loop to close it.
                reader.beginObject();
                JsonStreams.forEachName(reader, fieldReader);
                reader.endObject();
            } else {
                // skipValue consumes a whole value, nested arrays and objects included, so the
                // next call starts on a name.
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Reader exceptions are rethrown unwrapped through the unchecked invoke.
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
