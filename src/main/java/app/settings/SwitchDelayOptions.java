/*
 * Builds the option map for the VIDEO_RETRY entry: "-1" labeled btn_provider_deactivate, "0"
 * labeled switch_instantly, the plain counts 1 to 10 whose label equals their key, and finally
 * "999" labeled always. Each MapsKt.plus step returns a new map with the new entries placed after
 * the old ones, giving 13 entries in that order.
 */
package app.settings;

import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class SwitchDelayOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SwitchDelayOptions INSTANCE = new SwitchDelayOptions();

    public SwitchDelayOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        Map base = kotlin.collections.MapsKt.plus(
                Collections.singletonMap("-1", AppContext.getContext().getString(wl.ztv.R.string.btn_provider_deactivate)),
                Collections.singletonMap("0", AppContext.getContext().getString(wl.ztv.R.string.switch_instantly)));

        // IntRange is inclusive at both ends, so 10 is included; it is not a Collection, so the
        // capacity hint falls back to 10.
        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(1, 10);
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int value = ((kotlin.collections.IntIterator) iterator).nextInt();
            list.add(new kotlin.Pair<>(String.valueOf(value), String.valueOf(value)));
        }
        Map withCounts = kotlin.collections.MapsKt.plus(base, list);

        AppContext appContext2 = AppContext.INSTANCE;
        // "999" is added last, so it appears after the numeric counts.
        return kotlin.collections.MapsKt.plus(withCounts,
                Collections.singletonMap("999", AppContext.getContext().getString(wl.ztv.R.string.always)));
    }
}
