package app.settings;

import app.collections.Lambda;
import app.collections.PairLists;
import app.playback.AppContext;
import eb.IntRange;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import pa.CollectionsKt__IterablesKt;
import pa.IntIterator;
import pa.MapsKt__MapsKt;
import wl.ztv.R;
import za.Function1;

/**
 * Choice list for the maximum EPG history kept.
 */
public final class AutoDetectedDayOptions extends Lambda implements Function1 {
    public static final AutoDetectedDayOptions INSTANCE = new AutoDetectedDayOptions();

    @Override
    public Object invoke(Object o1) {
        // "-1" stands for auto-detected and stays first.
        Map map = Collections.singletonMap("-1", AppContext.get().getString(R.string.auto_detected));
        // Day choices 1 to 21; key "7" is labelled "7 days", keyed in days, not hours.
        IntRange days = new IntRange(1, 21);
        ArrayList list = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(days, 10));
        Iterator iterator = days.iterator();
        while (iterator.hasNext()) {
            int value = ((IntIterator) iterator).nextInt();
            String key = String.valueOf(value);
            StringBuilder builder = NumberPrefix.of(value, ' ');
            PairLists.addPair(key, ResourceAppender.append(R.string.days, builder), list);
        }
        return MapsKt__MapsKt.plus(map, MapsKt__MapsKt.toMap(list));
    }

    public AutoDetectedDayOptions() {
        super(1);
    }
}
