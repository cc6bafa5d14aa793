/*
 * Builds the option map for an hours setting. Keys "1" to "24" map to labels made from the number,
 * a space and the hours resource text. A fresh map is built on each invoke, and the argument is
 * ignored.
 */
package app.settings;

import app.playback.AppContext;
import app.util.PairListBuilder;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import wl.ztv.R;

public final class EpgHoursOptions extends Lambda implements Function1 {
    public static final EpgHoursOptions INSTANCE = new EpgHoursOptions();

    public EpgHoursOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // IntRange is inclusive at both ends, so the loop runs exactly 24 times.
        IntProgression hoursRange = new IntRange(1, 24);
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(hoursRange, 10));
        Iterator iterator = hoursRange.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            int hours = ((IntIterator) iterator).nextInt();
            String key = String.valueOf(hours);
            // For hours 3, the key is "3" and the label starts from a builder made from 3 and ' ',
            // which then gets the hours resource appended.
            StringBuilder stringBuilder = StringBuilderFactory.create(hours, ' ');
            AppContext appContext = AppContext.instance;
            PairListBuilder.addPair(key, StringAppender.appendResource(R.string.hours, stringBuilder), list);
        }
        // toMap keeps the list's insertion order, so the options run in ascending order from 1 to
        // 24.
        return MapsKt.toMap(list);
    }
}
