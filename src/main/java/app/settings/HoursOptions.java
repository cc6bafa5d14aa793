/*
 * Builds the option map for the SLEEP_TIMER entry: a "-1" key labeled with the localized no,
 * followed by whole hours from 2 to 10, giving ten entries in insertion order.
 */
package app.settings;

import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HoursOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final HoursOptions INSTANCE = new HoursOptions();

    public HoursOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // singletonMap is immutable, but MapsKt.plus below returns a new map instead of changing
        // it.
        Map map = Collections.singletonMap("-1", AppContext.getContext().getString(wl.ztv.R.string.no));

        // keys are stored in minutes
        List<Integer> values = Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 10);
        // values is a Collection, so the capacity hint is its size of 9.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Integer number : values) {
            int hours = number.intValue();
            // For 3 hours the key is "180" and the label is "3 " followed by the localized hours
            // word.
            list.add(new kotlin.Pair<>(String.valueOf(hours * 60), hoursLabel(hours)));
        }
        return kotlin.collections.MapsKt.plus(map, list);
    }

    /**
     * Builds the label fresh for each value, so every entry makes its own string lookup.
     */
    private static String hoursLabel(int hours) {
        StringBuilder sb = new StringBuilder();
        sb.append(hours);
        sb.append(' ');
        AppContext appContext = AppContext.INSTANCE;
        sb.append(AppContext.getContext().getString(wl.ztv.R.string.hours));
        return sb.toString();
    }
}
