/*
 * Builds a choice map for a numeric setting: key "0" carries the localized auto-detected label,
 * then OptionAdder contributes entries for the digits 1 through 9, each passed its own digit
 * string twice.
 */
package app.settings;

import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import options.OptionAdder;
import wl.ztv.R;

public final class AutoDetectedNumbers extends Lambda implements Function1 {
    public static final AutoDetectedNumbers INSTANCE = new AutoDetectedNumbers();

    @Override
    public Object invoke(Object o) {
        Map map = Collections.singletonMap("0", AppContext.getContext().getString(R.string.auto_detected));
        // The fixed candidate values; widening the range means changing only this list.
        Iterable numbers = Arrays.asList(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9});
        // collectionSizeOrDefault presizes the list from the collection's size, using 10 only when
        // the size is unknown.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbers, 10));
        for (Number number : (Iterable<Number>) numbers) {
            int intValue = number.intValue();
            // The same string goes in as both arguments, e.g. 3 becomes "3" and "3", and the
            // result is collected into list.
            OptionAdder.add(String.valueOf(intValue), String.valueOf(intValue), list);
        }
        // plus returns a new map with the "0" entry first and the collected digit entries after
        // it, in ascending order.
        return MapsKt.plus(map, list);
    }

    public AutoDetectedNumbers() {
        super(1);
    }
}
