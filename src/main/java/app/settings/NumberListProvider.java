/*
 * Builds the options for a plain count setting: keys "0" through "20", each labeled with its own
 * number.
 */
package app.settings;

import app.util.PairLists;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import java.util.ArrayList;

public final class NumberListProvider extends Lambda implements Function1 {

    public static final NumberListProvider instance = new NumberListProvider();

    public NumberListProvider() {
        super(1);
    }

    public Object invoke(Object arg) {
        ServiceSetupState it = (ServiceSetupState) arg;
        // Inclusive bounds give 21 entries. Unlike AutoDetectedOptionsProvider there is no -1
        // entry, and 0 is labeled "0" rather than a localized word.
        IntRange range = new IntRange(0, 20);
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();

        while (iterator.hasNext()) {
            int value = iterator.nextInt();
            PairLists.addPair(String.valueOf(value), String.valueOf(value), destination);
        }

        return MapsKt.toMap(destination);
    }
}
