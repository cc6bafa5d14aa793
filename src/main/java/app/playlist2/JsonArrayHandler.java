/*
 * Turns each object in a JSONArray into a flat string-to-string map of its top-level members. Each
 * map goes to ThreadTask.addChannel together with the shared builder, category list and output
 * channel list. optString gives nested objects or arrays as their string form, so only top-level
 * names become separate keys.
 */
package app.playlist2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;
import app.channel.Category;
import app.channel.Channel;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JsonArrayHandler extends Lambda<Unit> implements Function1<JSONArray, Unit> {
    public final ThreadTask builder;
    public final List<Category> entries;
    public final ArrayList<Channel> items;

    @SuppressWarnings("unchecked")
    public JsonArrayHandler(ThreadTask builder, List<? extends Category> list, ArrayList<Channel> items) {
        super(1);
        this.builder = builder;
        this.entries = (List<Category>) list;
        this.items = items;
    }

    @Override
    public final Unit invoke(JSONArray items) {
        try {
            StringDecoder.decode(-149647593552284L);
            int length = items.length();
            // The guard is needed because a do-while runs its body before the first test. An empty
            // array would otherwise call getJSONObject(0) and fail.
            if (length > 0) {
                int i = 0;
                do {
                    final int i2 = i;
                    i++;
                    // getJSONObject throws JSONException when an element is not an object. That
                    // aborts the loop, and the remaining elements are never handed to addChannel.
                    JSONObject jsonObject = items.getJSONObject(i2);
                    Map<String, String> sourceLine = new HashMap<>();
                    Iterator<String> keyIt = jsonObject.keys();
                    StringDecoder.decode(-149664773421468L);
                    while (keyIt.hasNext()) {
                        String key = keyIt.next();
                        StringDecoder.decode(-149712018061724L);
                        String value = jsonObject.optString(key);
                        StringDecoder.decode(-149729197930908L);
                        sourceLine.put(key, value);
                    }
                    // A new map is built for every element, so addChannel never receives a map
                    // that was filled by an earlier element.
                    ThreadTask.addChannel(this.builder, sourceLine, this.entries, this.items);
                } while (i < length);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
