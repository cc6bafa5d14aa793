/*
 * Fills one MovieCatalog.Group from a channel object in the listings stream. A caller walks the
 * object and invokes this once per member name, with the reader placed on that member's value. The
 * member name is ignored: the token type alone decides what happens, and every branch consumes the
 * whole value so the caller can read the next name. Each entry object in an array goes through
 * readChild, which assigns fields by their position among values of the same type.
 */
package app.playlist2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Per-name reader of one channel's day of listings into a group: a text member is the channel's
 * title, an array holds its entries. In an entry the first text is the title and the second its
 * link; the first number is the start and the second the end, in seconds (ProgramListUpdater reads
 * them as season and episode).
 */
public final class SeasonFieldReader extends Lambda<Unit> implements Function1<String, Unit> {
    public final MovieCatalog.Group group;
    public final JsonReader reader;
    public final String prefix;
    public final String name;

    public SeasonFieldReader(MovieCatalog.Group group, JsonReader reader, String prefix, String name) {
        super(1);
        this.group = group;
        this.reader = reader;
        this.prefix = prefix;
        this.name = name;
    }

    @Override
    public Unit invoke(String key) {
        try {
            JsonToken token = reader.peek();
            // If there are several text members, each one overwrites the title, so the last one
            // wins.
            if (token == JsonToken.STRING) {
                group.title = reader.nextString();
            } else if (token == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    // Array elements that are not objects are skipped, so a stray number or null
                    // does not end the list.
                    if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                        reader.skipValue();
                        continue;
                    }
                    group.items.add(readChild());
                }
                reader.endArray();
            } else {
                // Numbers, booleans, nulls and objects at this level are consumed without being
                // stored.
                reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow passes a checked IOException from the reader out unchanged, because
            // invoke cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    private MovieCatalog.Child readChild() throws java.io.IOException {
        MovieCatalog.Child child = new MovieCatalog.Child();
        ArrayList<String> texts = new ArrayList<>();
        ArrayList<Integer> numbers = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.NUMBER) {
                numbers.add((int) reader.nextLong());
            } else if (token == JsonToken.STRING) {
                texts.add(reader.nextString());
            } else {
                // Nested objects, arrays, booleans and nulls inside an entry are skipped and do
                // not count toward any position.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing positions leave the child's defaults, and any values beyond the second of each
        // type are dropped.
        if (texts.size() > 0) child.name = texts.get(0);
        if (texts.size() > 1) child.value = texts.get(1);
        if (numbers.size() > 0) child.season = numbers.get(0);
        if (numbers.size() > 1) child.episode = numbers.get(1);
        return child;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
