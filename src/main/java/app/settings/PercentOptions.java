/*
 * Builds the percentage choices for the text-shadow-size row: "0" labelled do-not-show, then 25 to
 * 200 in steps of 25.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import kotlin.Pair;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class PercentOptions extends Lambda implements Function1 {
    public static final PercentOptions INSTANCE = new PercentOptions();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        Map singletonMap = Collections.singletonMap("0", AppContext.getContext().getString(R.string.do_not_show));
        // There are eight steps from 25 to 200, so with the "0" entry the map has nine choices.
        Iterable asList = Arrays.asList(25, 50, 75, 100, 125, 150, 175, 200);
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(asList, 10));
        Iterator it = asList.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            // The key is the plain number as text, for example "75". The label comes from
            // NumberFormatter with a percent-sign suffix.
            arrayList.add(new Pair<>(String.valueOf(intValue), NumberFormatter.formatWithSuffix(intValue, '%')));
        }
        return kotlin.collections.MapsKt.plus(singletonMap, arrayList);
    }

    public PercentOptions() {
        super(1);
    }
}
