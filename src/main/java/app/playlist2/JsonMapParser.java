/*
 * Parses the JSON object at the reader's current position into a new map of names to string
 * values, letting StringMapReader handle each name. beginObject and endObject bracket the walk, so
 * the reader must be positioned at an object start. Checked reader exceptions escape unchanged
 * without being declared.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.HashMap;

import app.settings2.JsonStreams;

public final class JsonMapParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final JsonReader reader;

    public JsonMapParser(JsonReader jsonReader) {
        super(0);
        this.reader = jsonReader;
    }

    @Override // za.a_2
    public Object invoke() {
        try {
            HashMap<String, String> map = new HashMap<>();
            JsonReader jsonReader = this.reader;
            StringMapReader stringMapReader = new StringMapReader(jsonReader, map);
            jsonReader.beginObject();
            JsonStreams.forEachName(jsonReader, stringMapReader);
            jsonReader.endObject();
            // Each call returns a fresh map, so array elements parsed one after another never
            // share state.
            return map;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
