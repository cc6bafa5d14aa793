/*
 * Builds the option map for a numeric setting that also has an automatic choice. Keys "-1" through
 * "20" map to display labels, and -1 and 0 get localized words instead of digits.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import wl.ztv.R;

import java.util.ArrayList;

public final class AutoDetectedOptionsProvider extends Lambda implements Function1 {

    public static final AutoDetectedOptionsProvider instance = new AutoDetectedOptionsProvider();

    public AutoDetectedOptionsProvider() {
        super(1);
    }

    public Object invoke(Object arg) {
        ServiceSetupState it = (ServiceSetupState) arg;
        // IntRange includes both ends, so this yields 22 entries, from -1 to 20.
        IntRange range = new IntRange(-1, 20);
        // The size is only a capacity hint, and the list grows as entries are added.
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();

        while (iterator.hasNext()) {
            int value = iterator.nextInt();
            Pair option;
            switch (value) {
                case -1:
                    option = new Pair("-1", AppContext.getContext().getString(R.string.auto_detected));
                    break;
                case 0:
                    option = new Pair("0", AppContext.getContext().getString(R.string.no));
                    break;
                // Any value from 1 to 20 uses its own digits as both key and label, e.g. 7 gives
                // ("7", "7").
                default:
                    option = new Pair(String.valueOf(value), String.valueOf(value));
                    break;
            }

            destination.add(option);
        }

        // Every key is distinct, so no pair overwrites another and the map holds all 22 entries.
        return MapsKt.toMap(destination);
    }
}
