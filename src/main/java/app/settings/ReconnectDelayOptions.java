/*
 * Builds the option map for the LONG_BUFFERING_AS_ERROR entry: "-1" labeled never, then 15 second
 * values from 2 to 60 in uneven steps. Unlike the millisecond maps in this package, each key is
 * the number of seconds itself, so 25 gives key "25"; the map holds 16 entries.
 */
package app.settings;

import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ReconnectDelayOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReconnectDelayOptions INSTANCE = new ReconnectDelayOptions();

    public ReconnectDelayOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        Map map = Collections.singletonMap("-1", AppContext.getContext().getString(wl.ztv.R.string.never));

        List<Integer> values = Arrays.asList(2, 3, 4, 5, 6, 8, 10, 12, 15, 20, 25, 30, 40, 50, 60);
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Integer number : values) {
            int value = number.intValue();
            // The key and the label use the same number unchanged; no unit conversion happens
            // here.
            list.add(new kotlin.Pair<>(String.valueOf(value), secondsLabel(value)));
        }
        return kotlin.collections.MapsKt.plus(map, list);
    }

    /**
     * Produces the number, a space and the localized seconds word, for example "40 " followed by
     * that word.
     */
    private static String secondsLabel(int totalSeconds) {
        StringBuilder sb = new StringBuilder();
        sb.append(totalSeconds);
        sb.append(' ');
        AppContext appContext = AppContext.INSTANCE;
        sb.append(AppContext.getContext().getString(wl.ztv.R.string.seconds));
        return sb.toString();
    }
}
