/*
 * Builds the map of duration choices for a setting. Each key is a count of minutes written as a
 * decimal string, and each value is a localized label. Minute values from 1 to 150 get the minutes
 * resource appended to the number. Hour values from 3 to 12 get the hours resource. The two maps
 * are then joined into one.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import support.PairLists;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class DurationOptions
        extends Lambda implements Function1 {
    public static final DurationOptions INSTANCE = new DurationOptions();

    public DurationOptions() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // Options appear in this order because toMap keeps the insertion order of the pairs. A new
        // value must be inserted in its sorted place.
        Iterable minuteValues = Arrays.asList(new Integer[]{Integer.valueOf(1), Integer.valueOf(2), 5, 10, 15, 20, 30, 40, 50, 60, 80, 100, 120, 150});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(minuteValues, 10));
        Iterator it = minuteValues.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            String valueOf = String.valueOf(intValue);
            // The label starts as the number followed by a space, and the unit word from resources
            // is appended to it. For example, 15 gives a label beginning "15 ".
            StringBuilder builder = StringBuilderFactory.builder(intValue, ' ');
            AppContext appContext = AppContext.instance;
            PairLists.addPair(valueOf, StringAppender.appendResource(R.string.minutes, builder), arrayList);
        }
        Map minuteOptions = MapsKt.toMap(arrayList);
        Iterable hourValues = Arrays.asList(new Integer[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
        ArrayList hourList = new ArrayList(CollectionsKt.collectionSizeOrDefault(hourValues, 10));
        Iterator hourIterator = hourValues.iterator();
        while (hourIterator.hasNext()) {
            int hours = ((Number) hourIterator.next()).intValue();
            // Keys are always in minutes
            String minutes = String.valueOf(hours * 60);
            // The label shows hours while the key holds minutes. For example, 3 hours gives the
            // key "180" with a label beginning "3 ".
            StringBuilder builder = StringBuilderFactory.builder(hours, ' ');
            AppContext appContext = AppContext.instance;
            PairLists.addPair(minutes, StringAppender.appendResource(R.string.hours, builder), hourList);
        }
        // When keys are equal, plus lets the second map win. Here no keys collide, because the
        // hour keys run from 180 to 720 and the minute keys stop at 150.
        return MapsKt.plus(minuteOptions, MapsKt.toMap(hourList));
    }
}
