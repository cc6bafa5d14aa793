/*
 * Builds the option map for the RETRY_DELAY_ON_ERROR entry: "50" labeled no, fixed short labels
 * for 500, 1000 and 1500, then whole seconds from 2 to 10. The result has 13 entries in ascending
 * key order.
 */
package app.settings;

import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SeekDelayOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SeekDelayOptions INSTANCE = new SeekDelayOptions();

    public SeekDelayOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        kotlin.Pair[] pairs = new kotlin.Pair[4];
        AppContext appContext = AppContext.INSTANCE;
        pairs[0] = new kotlin.Pair<>("50", AppContext.getContext().getString(wl.ztv.R.string.no));
        pairs[1] = new kotlin.Pair<>("500", "0.5s");
        pairs[2] = new kotlin.Pair<>("1000", "1s");
        pairs[3] = new kotlin.Pair<>("1500", "1.5s");
        // mapOf keeps these four in order, and plus appends the range entries after them.
        Map map = kotlin.collections.MapsKt.mapOf(pairs);

        // keys are stored in milliseconds
        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(2, 10);
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int seconds = ((kotlin.collections.IntIterator) iterator).nextInt();
            // For 4 seconds the key is "4000" and the label comes from
            // NumberFormatter.formatWithSuffix with the character 's'; the range starts at 2, so
            // no key collides with the fixed "1000".
            list.add(new kotlin.Pair<>(String.valueOf(seconds * 1000), NumberFormatter.formatWithSuffix(seconds, 's')));
        }
        return kotlin.collections.MapsKt.plus(map, list);
    }
}
