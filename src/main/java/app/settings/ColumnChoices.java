/*
 * Each invoke builds a new map, so no two callers receive the same map instance;
 * SettingsKeys.listColumns passes the shared INSTANCE as its choice source.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

// Builds the column choices 1..20, each mapped to its own text
public final class ColumnChoices extends Lambda implements Function0 {
    public static final ColumnChoices INSTANCE = new ColumnChoices();

    public ColumnChoices() {
        super(0);
    }

    @Override
    public Object invoke() {
        IntProgression range = new IntRange(1, 20);
        // IntRange is not a Collection, so collectionSizeOrDefault falls back to 10 and the list
        // grows past that to hold all 20 pairs.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            int value = ((IntIterator) iterator).nextInt();
            // Key and value are the same text, so 7 becomes the entry "7" to "7"; toMap keeps the
            // ascending insertion order.
            PairListHelper.addPair(String.valueOf(value), String.valueOf(value), list);
        }
        return MapsKt.toMap(list);
    }
}
