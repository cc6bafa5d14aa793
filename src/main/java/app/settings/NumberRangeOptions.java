/*
 * Builds the screen-margins choices: "0" labelled with the localized no string, followed by the
 * numbers 1 to 25 as both key and label.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class NumberRangeOptions extends Lambda implements Function1 {
    public static final NumberRangeOptions INSTANCE = new NumberRangeOptions();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        Map singletonMap = Collections.singletonMap("0", AppContext.getContext().getString(R.string.no));
        // IntRange(1, 25) includes both ends, so the loop adds 25 pairs. For example, 7 gives the
        // key "7" with the label "7".
        IntProgression range = new IntRange(1, 25);
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int next = ((IntIterator) iterator).nextInt();
            arrayList.add(new Pair<>(String.valueOf(next), String.valueOf(next)));
        }
        // The result has 26 entries in order, with "0" first because plus keeps the singleton's
        // entry ahead of the list.
        return kotlin.collections.MapsKt.plus(singletonMap, arrayList);
    }

    public NumberRangeOptions() {
        super(1);
    }
}
