/*
 * Builds a map of duration choices, all keyed in hours. Entries "1" to "22" are labelled with the
 * hours word. Whole days 1 to 7 follow, stored as multiples of 24 and labelled with the days word.
 * The hour pairs go in first and the day pairs are appended after them, so the map lists hours
 * before days.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.collections.PairLists;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class EpgHistoryOptions extends Lambda implements Function1 {
    public static final EpgHistoryOptions INSTANCE = new EpgHistoryOptions();

    @Override
    public Object invoke(Object o1) {
        IntRange hours = new IntRange(1, 22);
        // Sized from the range, giving capacity 22; the default 10 is used only for collections
        // whose size is unknown.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
        Iterator iterator = hours.iterator();
        while (iterator.hasNext()) {
            int value = ((IntIterator) iterator).nextInt();
            String key = String.valueOf(value);
            StringBuilder builder = StringBuilderFactory.of(value, ' ');
            PairLists.addPair(key, StringAppender.append(R.string.hours, builder), list);
        }
        Map map = MapsKt.toMap(list);
        // Day keys start at 24, above the largest hour key of 22, so no day entry overwrites an
        // hour entry. For example, 3 days gives key "72" with a label built from 3.
        IntRange days = new IntRange(1, 7);
        ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        Iterator iterator1 = days.iterator();
        while (iterator1.hasNext()) {
            int value = ((IntIterator) iterator1).nextInt();
            // Keys are always in hours
            String key = String.valueOf(value * 24);
            StringBuilder builder = StringBuilderFactory.of(value, ' ');
            PairLists.addPair(key, StringAppender.append(R.string.days, builder), list1);
        }
        return MapsKt.plus(map, list1);
    }

    public EpgHistoryOptions() {
        super(1);
    }
}
