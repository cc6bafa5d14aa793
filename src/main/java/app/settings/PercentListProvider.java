/*
 * Builds options for a percentage setting that is stored as shown: sixteen entries from 0% to 150%
 * in steps of 10.
 */
package app.settings;

import app.util.PairLists;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PercentListProvider extends Lambda implements Function1 {

    public static final PercentListProvider instance = new PercentListProvider();

    public PercentListProvider() {
        super(1);
    }

    public Object invoke(Object arg) {
        ServiceSetupState it = (ServiceSetupState) arg;
        List values = Arrays.asList(new Integer[]{0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150});
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator iterator = values.iterator();

        while (iterator.hasNext()) {
            int percent = ((Number) iterator.next()).intValue();
            // Key and label share the number, e.g. 120 gives key "120" and label "120%";
            // InvertedPercentListProvider instead keys by 100 minus the percentage.
            PairLists.addPair(String.valueOf(percent), NumberFormatter.formatWithSuffix(percent, '%'), destination);
        }

        // All keys are distinct, so the map holds all sixteen entries in list order.
        return MapsKt.toMap(destination);
    }
}
