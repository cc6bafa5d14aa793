/*
 * Builds the option map for the BAN_BAD_CHANNELS entry: "0" labeled no, then minute values from 10
 * to 90 labeled in minutes, then 2 to 5 hours labeled in hours. Because every key counts minutes,
 * the two lists form one ascending scale, and the result holds 12 entries in insertion order.
 */
package app.settings;

import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TimeoutOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TimeoutOptions INSTANCE = new TimeoutOptions();

    public TimeoutOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The base map is immutable, but each plus below returns a new map.
        Map map = Collections.singletonMap("0", AppContext.getContext().getString(wl.ztv.R.string.no));

        List<Integer> minuteValues = Arrays.asList(10, 20, 30, 40, 50, 60, 90);
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(minuteValues, 10));
        for (Integer number : minuteValues) {
            int value = number.intValue();
            // Minute values are used unchanged: 90 gives key "90" and the label "90 " plus the
            // localized minutes word.
            list.add(new kotlin.Pair<>(String.valueOf(value), minutesLabel(value)));
        }
        Map withMinutes = kotlin.collections.MapsKt.plus(map, list);

        // keys are stored in minutes
        List<Integer> hourValues = Arrays.asList(2, 3, 4, 5);
        ArrayList list1 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(hourValues, 10));
        for (Integer number : hourValues) {
            int hours = number.intValue();
            // Hours are converted: 2 gives key "120"; none of these keys collides with the minute
            // list, whose largest key is "90".
            list1.add(new kotlin.Pair<>(String.valueOf(hours * 60), hoursLabel(hours)));
        }
        return kotlin.collections.MapsKt.plus(withMinutes, list1);
    }

    /**
     * Builds the number, a space and the localized minutes word.
     */
    private static String minutesLabel(int totalMinutes) {
        StringBuilder sb = new StringBuilder();
        sb.append(totalMinutes);
        sb.append(' ');
        AppContext appContext = AppContext.INSTANCE;
        sb.append(AppContext.getContext().getString(wl.ztv.R.string.minutes));
        return sb.toString();
    }

    /**
     * Builds the number of hours, a space and the localized hours word, so 5 becomes "5 " followed
     * by that word.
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
