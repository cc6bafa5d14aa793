/*
 * Handles one property name of the categories object. For the matching key, the value is read as
 * an array, and each element goes to ItemListReader2 along with the shared list and the key name.
 * Every other key has its value skipped, so the reader ends up at the next name or at the end of
 * the object.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;

public final class CategoryObjectReader extends Lambda implements Function1 {
    public final ArrayList categories;
    public final JsonReader reader;

    public CategoryObjectReader(JsonReader jsonReader, ArrayList arrayList) {
        super(1);
        this.reader = jsonReader;
        this.categories = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String name = (String) obj;
            if (KeyMatcher.matchesKey(-159783716370844L, -159805191207324L, name)) {
                JsonStreams jsonStreams = JsonStreams.instance;
                JsonReader jsonReader = this.reader;
                // The key name is passed on to ItemListReader2 with the list, so the entries it
                // builds can be tied to the key they came from.
                JsonStreams.readArray(jsonReader, new ItemListReader2(jsonReader, this.categories, name));
            } else if (Intrinsics.areEqual(name, StringDecoder.decode(-159835255978396L))) {
                this.reader.skipValue();
            } else {
                // Every branch consumes exactly one value. Otherwise the JsonReader would not be
                // positioned for the next name.
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Passes checked reader exceptions through the unchecked invoke signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
