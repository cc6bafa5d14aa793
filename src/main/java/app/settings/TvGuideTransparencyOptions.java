/*
 * Builds the transparency choices from 0 to 100 in steps of 10. Each key is the number as a
 * string, and each value is that number passed to NumberFormatter.formatWithSuffix with '%'. The
 * pairs go into an ordered map, so the eleven choices stay in ascending order.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.pairs.PairListUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class TvGuideTransparencyOptions extends Lambda implements Function1 {
    public static final TvGuideTransparencyOptions INSTANCE = new TvGuideTransparencyOptions();

    public TvGuideTransparencyOptions() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        Iterable percentages = Arrays.asList(new Integer[]{0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100});
        // collectionSizeOrDefault returns the real size, 11, for this list, so the pair list is
        // allocated once at full size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(percentages, 10));
        Iterator iterator = percentages.iterator();
        while (iterator.hasNext()) {
            int intValue = ((Number) iterator.next()).intValue();
            // For example, 40 gives the key "40" and the value formatWithSuffix(40, '%').
            PairListUtils.addPair(String.valueOf(intValue), NumberFormatter.formatWithSuffix(intValue, '%'), arrayList);
        }
        return MapsKt.toMap(arrayList);
    }
}
