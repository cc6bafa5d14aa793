/*
 * Converts one JSON array from a TimeSlotTask request into EpgPrograms for one channel. Each
 * element object becomes a map of its non-blank string values, and the whole array is then passed
 * to FeedSync.parseItems, which appends to the results list. TimeSlotTask makes one handler per
 * date and gives them all the same list, so programs accumulate across dates. slot is passed to
 * parseItems as the hour offset.
 */
package app.sync2;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.settings2.StringUtils;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonArrayHandler extends Lambda<Unit> implements Function1<JSONArray, Unit> {
    public final FeedSync owner;
    public final Channel entry;
    public final ArrayList<EpgProgram> results;
    public final int slot;

    @Override
    public Unit invoke(JSONArray json) {
        try {
            StringDecoder.decode(-162291977271708L);
            ArrayList<Map<String, String>> entries = new ArrayList<>();
            int i = 0;
            for (int count = json.length(); i < count; i++) {
                // getJSONObject throws if an element is not an object; the throw escapes through
                // rethrow, and because parseItems runs only after the loop, no entry of this array
                // is added.
                JSONObject entry = json.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                Iterator<String> keys = entry.keys();
                StringDecoder.decode(-162309157140892L);
                while (keys.hasNext()) {
                    String key = keys.next();
                    StringDecoder.decode(-162356401781148L);
                    // Blank values are dropped, so parseItems treats them as absent; an empty
                    // title, for instance, causes that entry to be skipped.
                    String val = StringUtils.nullIfBlank(entry.optString(key));
                    if (val == null) continue;
                    map.put(key, val);
                }
                entries.add(map);
            }
            FeedSync.parseItems(owner, entries, entry, results, slot);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public JsonArrayHandler(FeedSync sync, Channel entry, ArrayList<EpgProgram> out, int slot) {
        super(1);
        this.owner = sync;
        this.entry = entry;
        this.results = out;
        this.slot = slot;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
