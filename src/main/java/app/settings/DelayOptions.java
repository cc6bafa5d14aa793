/*
 * Builds the option map for a delay setting: a "no" entry first, then twelve amounts from 10 to
 * 200. Each amount is keyed by its number and labelled with the number plus a decoded suffix.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import app.options.OptionListHelper;
import app.playback.AppContext;
import app.strings.StringDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import wl.ztv.R;

public final class DelayOptions extends Lambda implements Function1 {
    public static final DelayOptions INSTANCE = new DelayOptions();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        // The disabled choice sits in its own map so that it stays first when MapsKt.plus appends
        // the amounts in order.
        Map singletonMap = Collections.singletonMap(StringDecoder.decode(-23057727469980L), AppContext.INSTANCE.current().getString(R.string.no));
        Iterable amounts = Arrays.asList(new Integer[]{10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 150, 200});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(amounts, 10));
        for (Number intValue : (Iterable<Number>) amounts) {
            int intValue2 = intValue.intValue();
            // For 150 the key is "150" and the label is 150 followed by the decoded suffix.
            OptionListHelper.add(String.valueOf(intValue2), intValue2 + StringDecoder.decode(-23225231194524L), arrayList);
        }
        return MapsKt.plus(singletonMap, arrayList);
    }

    public DelayOptions() {
        super(1);
    }
}
