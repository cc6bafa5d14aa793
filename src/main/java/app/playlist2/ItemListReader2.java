/*
 * Reads one JSON object from the shared reader into a new MovieCatalog.Candidate, and FieldParser
 * fills its fields name by name. The caller runs it once per array element, so the reader must sit
 * at an object start and is left just past that object's end.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemListReader2 extends Lambda<Unit> implements Function0<Unit> {
    public final JsonReader reader;
    public final ArrayList<MovieCatalog.Candidate> items;
    public final String key;

    public ItemListReader2(JsonReader reader, ArrayList<MovieCatalog.Candidate> items, String key) {
        super(0);
        this.reader = reader;
        this.items = items;
        this.key = key;
    }

    @Override
    public final Unit invoke() {
        try {
            MovieCatalog.Candidate entry = new MovieCatalog.Candidate();
            // The candidate is added before parsing starts, so if parsing throws, the list still
            // holds a partly filled entry.
            this.items.add(entry);
            JsonReader reader = this.reader;
            FieldParser parser = new FieldParser(entry, reader, this.key);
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
