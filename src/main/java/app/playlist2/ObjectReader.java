/*
 * Reads one JSON object from the shared reader and gives each member name to a CategoryParser,
 * which writes into the shared MovieCatalog.Item list under the given key. KeyDispatcher runs it
 * once per array element, so the reader must sit at an object start.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObjectReader extends Lambda<Unit> implements Function0<Unit> {
    public final JsonReader reader;
    public final String key;
    public final ArrayList<MovieCatalog.Item> items;

    public ObjectReader(JsonReader reader, String key, ArrayList<MovieCatalog.Item> items) {
        super(0);
        this.reader = reader;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Unit invoke() {
        try {
            JsonReader reader = this.reader;
            // A new parser is made for each object, but every parser writes into the same list
            // instance.
            CategoryParser parser = new CategoryParser(reader, this.key, this.items);
            reader.beginObject();
            JsonStreams.forEachName(reader, parser);
            reader.endObject();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JsonReader exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
