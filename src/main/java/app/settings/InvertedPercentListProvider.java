/*
 * Builds the options for a percentage setting that is stored inverted: eleven entries for 0% to
 * 100% in steps of 10.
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

public final class InvertedPercentListProvider extends Lambda implements Function1 {

    public static final InvertedPercentListProvider instance = new InvertedPercentListProvider();

    public InvertedPercentListProvider() {
        super(1);
    }

    public Object invoke(Object arg) {
        ServiceSetupState it = (ServiceSetupState) arg;
        List values = Arrays.asList(new Integer[]{0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100});
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator iterator = values.iterator();

        while (iterator.hasNext()) {
            // For 30 the pair is key "70" with label "30%"; for 0 it is key "100" with label "0%".
            int percent = ((Number) iterator.next()).intValue();
            // the stored value is 100 minus the percentage shown in the label
            PairLists.addPair(String.valueOf(100 - percent), NumberFormatter.formatWithSuffix(percent, '%'), destination);
        }

        // Keys run from "100" down to "0" and are all distinct, so the map keeps all eleven
        // entries in list order.
        return MapsKt.toMap(destination);
    }
}
