/*
 * Reads one JSON array of flat objects from a shared JsonReader and passes it, with the string
 * this was invoked with, to a two-argument callback. Each element is parsed by JsonMapParser on
 * the same reader. The reader must therefore sit at the start of the array when invoke runs.
 */
package app.playlist2;

import android.util.JsonReader;

import java.util.List;
import java.util.Map;

import app.settings2.JsonStreams;
import app.strings.StringDecoder;

public final class JsonListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final JsonReader reader;
    public final kotlin.jvm.functions.Function2<String, List<? extends Map<String, String>>, kotlin.Unit> callback;

    public JsonListCallback(JsonReader jsonReader, kotlin.jvm.functions.Function2<? super String, ? super List<? extends Map<String, String>>, kotlin.Unit> callback) {
        super(1);
        this.reader = jsonReader;
        this.callback = (kotlin.jvm.functions.Function2<String, List<? extends Map<String, String>>, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override // za.l_2
    public Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-138450613811612L);
        JsonReader jsonReader = this.reader;
        // readArray and the element parser advance the same reader, so every element is consumed
        // in stream order.
        List list = JsonStreams.readArray(jsonReader, new JsonMapParser(jsonReader));
        // The callback runs only after the whole array has been read. A parse failure propagates
        // before the callback is invoked.
        this.callback.invoke(str, list);
        return kotlin.Unit.INSTANCE;
    }
}
