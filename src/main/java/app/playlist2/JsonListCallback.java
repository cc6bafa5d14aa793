package app.playlist2;

import android.util.JsonReader;

import java.util.List;
import java.util.Map;

import app.settings2.JsonStreams;
import app.strings.StringDecoder;

/**
 * For each named field, reads a JSON array of string-to-string objects and passes the name with
 * the parsed list to the callback.
 */
public final class JsonListCallback extends ab.i_2 implements za.l_2 {
    public final JsonReader reader;
    public final za.p_2<String, List<? extends Map<String, String>>, oa.j_2> callback;

    public JsonListCallback(JsonReader jsonReader, za.p_2<? super String, ? super List<? extends Map<String, String>>, oa.j_2> callback) {
        super(1);
        this.reader = jsonReader;
        this.callback = (za.p_2<String, List<? extends Map<String, String>>, oa.j_2>) (za.p_2) callback;
    }

    @Override // za.l_2
    public Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-138450613811612L);
        JsonReader jsonReader = this.reader;
        // The reader must be at the array start; each element is parsed by JsonMapParser using the
        // same reader, so reads stay in sequence.
        List list = JsonStreams.readArray(jsonReader, new JsonMapParser(jsonReader));
        this.callback.b(str, list);
        return oa.j_2.a;
    }
}
