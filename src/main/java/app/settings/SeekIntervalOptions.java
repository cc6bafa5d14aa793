/*
 * Builds the option map for the QUICK_CHANNEL_SWITCH_DELAY entry: "100" labeled switch_instantly,
 * "500" labeled as half a second, then whole seconds from 1 to 30. Keys are millisecond strings,
 * so 7 seconds becomes "7000", and the map holds 32 entries in that order.
 */
package app.settings;

import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SeekIntervalOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SeekIntervalOptions INSTANCE = new SeekIntervalOptions();

    public SeekIntervalOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        kotlin.Pair[] pairs = new kotlin.Pair[2];

        AppContext appContext = AppContext.INSTANCE;
        pairs[0] = new kotlin.Pair<>("100", AppContext.getContext().getString(wl.ztv.R.string.switch_instantly));

        // This label is a fixed decimal followed by the localized seconds word; it does not go
        // through secondsLabel.
        pairs[1] = new kotlin.Pair<>("500", "0.5 " + AppContext.getContext().getString(wl.ztv.R.string.seconds));

        Map map = kotlin.collections.MapsKt.mapOf(pairs);

        // keys are stored in milliseconds
        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(1, 30);
        // IntRange is not a Collection, so collectionSizeOrDefault returns the default of 10, and
        // the list grows past it to hold the 30 values.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int seconds = ((kotlin.collections.IntIterator) iterator).nextInt();
            // The range starts at 1, so its first key "1000" comes after the fixed "500" and does
            // not collide with it.
            list.add(new kotlin.Pair<>(String.valueOf(seconds * 1000), secondsLabel(seconds)));
        }
        return kotlin.collections.MapsKt.plus(map, list);
    }

    /**
     * Builds a label for whole seconds, such as "12 " followed by the localized seconds word.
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
