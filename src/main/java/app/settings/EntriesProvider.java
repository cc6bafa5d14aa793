/*
 * Turns Settings.optionValues, a map from option key to string resource id, into a map from the
 * same key to its localized label. PlaybackSettingsPage uses it as the codec entry's list of
 * choices.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class EntriesProvider extends Lambda implements Function1 {
    public static final EntriesProvider INSTANCE = new EntriesProvider();
    public EntriesProvider() { super(1); }

    @Override
    public Object invoke(Object arg) {
        Map<String, Integer> options = Settings.optionValues;
        // The list is sized to the source map, so it never has to grow while being filled.
        ArrayList list = new ArrayList<>(options.size());
        for (Map.Entry<String, Integer> entry : options.entrySet()) {
            Object key = entry.getKey();
            int id = ((Number) entry.getValue()).intValue();
            // a resource id of 0 means the option has no label
            String label = id == 0 ? "" : AppContext.context().getString(id);
            // The keys come from a map, so they are unique. toMap keeps the list order, which is
            // the source map's iteration order.
            list.add(new Pair(key, label));
        }
        return MapsKt.toMap(list);
    }
}
