/*
 * Turns a character stream holding one JSON object into calls on the onMap callback. invoke opens
 * a lenient android JsonReader and wraps it in a FieldMapReader together with onMap.
 * JsonStreams.withObject then walks the object's members between beginObject and endObject. The
 * reader is closed on both success and failure, and checked exceptions are rethrown unchanged.
 */
package app.playlist2;

import android.util.JsonReader;

import app.settings2.JsonStreams;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.Reader;
import java.util.Map;

// Parses a lenient JSON object from the reader and hands its members to MapEntryReader.

public final class ObjectMapReader extends Lambda<Unit> implements Function1<Reader, Unit> {
    /**
     * Not called here; it is handed to FieldMapReader on each invoke.
     */
    public final Function1<Map<String, String>, Unit> onMap;

    @SuppressWarnings("unchecked")
    public ObjectMapReader(Function1<? super Map<String, String>, Unit> function1) {
        super(1);
        // An unchecked cast narrows the wildcard-typed callback so it fits the exactly typed
        // field.
        this.onMap = (Function1<Map<String, String>, Unit>) (Function1) function1;
    }

    @Override
    public Unit invoke(Reader reader) {
        try {
            StringDecoder.decode(-138334649694620L);
            JsonReader jsonReader = new JsonReader(reader);
            Function1<Map<String, String>, Unit> function1 = this.onMap;
            try {
                // Lenient mode lets the reader accept input that strict JSON rejects, such as
                // unquoted names.
                jsonReader.setLenient(true);
                FieldMapReader entryReader = new FieldMapReader(jsonReader, function1);
                jsonReader.beginObject();
                JsonStreams.withObject(jsonReader, entryReader);
                jsonReader.endObject();
            } catch (Throwable error) {
                // closeFinally closes the reader and attaches any close failure to the original
                // error, which then propagates.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(jsonReader, error);
                }
            }
            // On the normal path the reader is closed with no pending error.
            CloseableKt.closeFinally(jsonReader, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked reader exceptions pass through the Function1 signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
