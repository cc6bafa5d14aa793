/*
 * Builds the choices for the maximum number of search results. Each count from 5 to 500 becomes an
 * entry whose key and label are the same decimal string, for example "50" mapped to "50".
 */
package app.settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import support.PairLists;
import kotlin.jvm.functions.Function1;

public final class MaxResultsOptions
        extends Lambda implements Function1 {
    public static final MaxResultsOptions INSTANCE = new MaxResultsOptions();

    public MaxResultsOptions() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // The choices are shown in this order, because the pairs are turned into a map that keeps
        // insertion order. A new count must be added in its sorted place.
        Iterable counts = Arrays.asList(new Integer[]{5, 10, 20, 30, 40, 50, 100, 200, 500});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(counts, 10));
        Iterator it = counts.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            String valueOf = String.valueOf(intValue);
            PairLists.addPair(valueOf, valueOf, arrayList);
        }
        return MapsKt.toMap(arrayList);
    }
}
