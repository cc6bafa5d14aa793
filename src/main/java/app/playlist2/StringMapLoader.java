/*
 * Reads one JSON object from the reader into a fresh String-to-String map and then hands the map
 * to the callback. StringMapReader handles each field, while this class opens and closes the
 * object around the field loop so the reader ends just past it. A new map is created on every
 * invoke, so the callback may keep it.
 */
package app.playlist2;

import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.settings2.JsonStreams;

import java.util.HashMap;
import java.util.Map;

public final class StringMapLoader extends Lambda implements Function0 {
    public final JsonReader reader;
    public final Function1<Map<String, String>, Unit> callback;

    public StringMapLoader(JsonReader reader, Function1<? super Map<String, String>, Unit> callback) {
        super(0);
        this.reader = reader;
        this.callback = (Function1<Map<String, String>, Unit>) (Function1) callback;
    }

    @Override
    public Object invoke() {
        try {
            Function1<Map<String, String>, Unit> function1;
            HashMap<String, String> values = new HashMap<>();
            JsonReader reader = this.reader;
            StringMapReader stringMapReader = new StringMapReader(reader, values);
            reader.beginObject();
            JsonStreams.forEachName(reader, stringMapReader);
            reader.endObject();
            function1 = this.callback;
            // The callback runs only after endObject completes. If parsing throws, the exception
            // propagates and the callback is never invoked.
            function1.invoke(values);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
