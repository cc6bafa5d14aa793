/*
 * Streams a guide reply through a lenient JsonReader. The top level must be an object, and
 * JsonStreams.forEachName hands each of its members to SectionReader. The reader is closed
 * whatever happens.
 */
package app.playlist2;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a bulk guide reply as it arrives: the list section two objects deep (SectionReader) gives,
 * for each channel id, its list of programme records to the handler.
 */
public final class JsonMapReader extends Lambda<Unit> implements Function1<Reader, Unit> {
    public final Function2<String, List<Map<String, String>>, Unit> handler;

    public JsonMapReader(Function2<? super String, ? super List<Map<String, String>>, Unit> handler) {
        super(1);
        this.handler = (Function2<String, List<Map<String, String>>, Unit>) (Function2) handler;
    }

    @Override
    public Unit invoke(Reader input) {
        JsonReader reader = new JsonReader(input);
        try {
            // Lenient mode accepts input that strict parsing rejects, such as unquoted names,
            // instead of failing the whole reply.
            reader.setLenient(true);
            reader.beginObject();
            JsonStreams.forEachName(reader, new SectionReader(reader, (Function2) handler));
            reader.endObject();
            return Unit.INSTANCE;
        } catch (IOException e) {
            // Only IOException is caught here; other exceptions pass through unchanged once the
            // finally block has closed the reader.
            throw sneakyThrow(e);
        } finally {
            try {
                // Closing the JsonReader also closes the input Reader; a failure on close is
                // dropped so it cannot replace the result or the first error.
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    // Lets the reader's IOException reach the caller's handler unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
