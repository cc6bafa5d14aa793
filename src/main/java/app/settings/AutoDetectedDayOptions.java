/*
 * Builds the choices for a day-count setting. The first entry is "-1", labelled with the localized
 * auto-detected string. Entries "1" to "21" follow, each labelled with its number and the
 * localized days word. Keys are the stored values as strings and values are display labels.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.collections.PairLists;
import app.playback.AppContext;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class AutoDetectedDayOptions extends Lambda implements Function1 {
    public static final AutoDetectedDayOptions INSTANCE = new AutoDetectedDayOptions();

    @Override
    public Object invoke(Object o1) {
        // The auto entry goes in first so it stays first after the merge, because Kotlin's map
        // plus keeps insertion order.
        Map map = Collections.singletonMap("-1", AppContext.get().getString(R.string.auto_detected));
        IntRange days = new IntRange(1, 21);
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        Iterator iterator = days.iterator();
        while (iterator.hasNext()) {
            int value = ((IntIterator) iterator).nextInt();
            String key = String.valueOf(value);
            // For value 5 the key is "5", and the label is a builder seeded with 5 and a space,
            // followed by the days string.
            StringBuilder builder = StringBuilderFactory.of(value, ' ');
            PairLists.addPair(key, StringAppender.append(R.string.days, builder), list);
        }
        return MapsKt.plus(map, MapsKt.toMap(list));
    }

    public AutoDetectedDayOptions() {
        super(1);
    }
}
