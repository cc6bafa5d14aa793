/*
 * Builds a percentage option map. Its keys are the fixed values 55 to 95 in steps of 5, plus 99,
 * written as strings. Each key is labelled with the number and a percent sign.
 */
package app.settings;

import app.util.PairListBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QualityPercentages extends Lambda implements Function1 {
    public static final QualityPercentages INSTANCE = new QualityPercentages();

    public QualityPercentages() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Iterable percentages = Arrays.asList(new Integer[]{55, 60, 65, 70, 75, 80, 85, 90, 95, Integer.valueOf(99)});
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(percentages, 10));
        Iterator iterator = percentages.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int percent = ((Number) item).intValue();
            // For 70, the key is "70" and the label comes from
            // NumberFormatter.formatWithSuffix(70, '%').
            PairListBuilder.addPair(String.valueOf(percent), NumberFormatter.formatWithSuffix(percent, '%'), list);
        }
        // toMap keeps the list order, giving ten options that rise from 55 to 99.
        return MapsKt.toMap(list);
    }
}
