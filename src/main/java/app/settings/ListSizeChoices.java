/*
 * Builds a new map of list-size choices on each call, pairing a numeric key with a percent label
 * for each fixed size. The argument is ignored.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import options.OptionAdder;

/**
 * Options for the list size, as percentages from 20 to 100 in steps of 5.
 */
public final class ListSizeChoices extends Lambda implements Function1 {
    public static final ListSizeChoices INSTANCE = new ListSizeChoices();

    @Override
    public Object invoke(Object o) {
        // 17 values in all. The keys are the plain numbers, such as "45".
        Iterable sizes = Arrays.asList(new Integer[]{20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80, 85, 90, 95, 100});
        // The fixed list is a Collection, so the capacity is its size, 17, instead of the fallback
        // 10.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sizes, 10));
        for (Number number : (Iterable<Number>) sizes) {
            // Each value is used twice: as the plain key text, and through NumberFormatter as the
            // label.
            int intValue = number.intValue();
            // Each label is the number followed by a percent suffix, for example 45 gives a label
            // ending in '%'.
            OptionAdder.add(String.valueOf(intValue), NumberFormatter.formatWithSuffix(intValue, '%'), list);
        }
        // The map keeps the order of the pairs.
        return MapsKt.toMap(list);
    }

    public ListSizeChoices() {
        super(1);
    }
}
