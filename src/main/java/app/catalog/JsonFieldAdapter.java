/*
 * Pairs a JSON key with a writer that emits that field from a ChannelMeta and a reader that stores
 * the parsed value into a HashMap, so each field is written and read under the same key.
 */
package app.catalog;

import android.util.JsonReader;
import android.util.JsonWriter;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class JsonFieldAdapter {

    public final String key;
    public final Function2<ChannelMeta, JsonWriter, Unit> writer;
    public final Function2<HashMap<String, Object>, JsonReader, Unit> reader;

    public JsonFieldAdapter(String key, Function2<? super ChannelMeta, ? super JsonWriter, Unit> writer,
            Function2<? super HashMap<String, Object>, ? super JsonReader, Unit> reader) {
        this.key = key;
        // These unchecked casts narrow the wildcard parameter types to the exact field types and
        // are not checked at runtime.
        this.writer = (Function2<ChannelMeta, JsonWriter, Unit>) writer;
        this.reader = (Function2<HashMap<String, Object>, JsonReader, Unit>) (Function2) reader;
    }
}
